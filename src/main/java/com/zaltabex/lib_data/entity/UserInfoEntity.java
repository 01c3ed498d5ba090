package com.zaltabex.lib_data.entity;

/**
 * The signed-in user as the sign-in module stores it (as JSON).
 */
public class UserInfoEntity {
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public static class UserInfo {
        private String user_name;
        private int is_vip;

        public String getUser_name() {
            return user_name;
        }

        public boolean isVip() {
            return is_vip == 1;
        }
    }
}
