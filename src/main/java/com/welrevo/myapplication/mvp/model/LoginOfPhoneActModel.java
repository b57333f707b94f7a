/*
 * Empty implementation of LoginOfPhoneActContract.Model: no fields, and only a no-argument
 * constructor.
 */
package com.welrevo.myapplication.mvp.model;

import com.welrevo.myapplication.mvp.contract.LoginOfPhoneActContract;

public class LoginOfPhoneActModel implements LoginOfPhoneActContract.Model {
    public LoginOfPhoneActModel() {
    }
}
