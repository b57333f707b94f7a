/*
 * Empty implementation of AddressManagementActContract.Model, with no fields and only a
 * no-argument constructor.
 */
package com.welrevo.myapplication.mvp.model;

import com.welrevo.myapplication.mvp.contract.AddressManagementActContract;

public class AddressManagementActModel implements AddressManagementActContract.Model {
    public AddressManagementActModel() {
    }
}
