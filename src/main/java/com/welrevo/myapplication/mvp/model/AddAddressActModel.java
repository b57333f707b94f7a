/*
 * Empty implementation of AddressActContract.Model: no fields, and only a no-argument constructor.
 */
package com.welrevo.myapplication.mvp.model;

import com.welrevo.myapplication.mvp.contract.AddressActContract;

public class AddAddressActModel implements AddressActContract.Model {
    public AddAddressActModel() {
    }
}
