// Stand-in for the sign-in module's provider interface; the sign-in module is not rebuilt here.
package com.zaltabex.lib_provider;

public interface UserModuleProvider {
    void updateUserInfoByToken();
}
