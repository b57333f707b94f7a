/*
 * Empty implementation of LoginOfPhoneAct2Contract.Model: no fields, and only a no-argument
 * constructor.
 */
package com.welrevo.myapplication.mvp.model;

import com.welrevo.myapplication.mvp.contract.LoginOfPhoneAct2Contract;

public class LoginOfPhoneAct2Model implements LoginOfPhoneAct2Contract.Model {
    public LoginOfPhoneAct2Model() {
    }
}
