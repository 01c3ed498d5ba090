// Stand-in for the module provider registry: there is no sign-in module here, so its provider is
// null.
package com.zaltabex.lib_provider;

public class ProviderManager {
    private static final ProviderManager INSTANCE = new ProviderManager();

    public static ProviderManager getInstance() {
        return INSTANCE;
    }

    public UserModuleProvider getUserModuleProvider() {
        return null;
    }
}
