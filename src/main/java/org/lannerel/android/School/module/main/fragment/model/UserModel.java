/*
 * Holds an account and a password as plain strings; the class itself does no encoding or
 * validation of either.
 */
package org.lannerel.android.School.module.main.fragment.model;

/**
 * 外部链接带上的用户（转成json后加密）
 */
public class UserModel {

    private String account;
    private String password;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
