/*
 * Stand-in for the Baidu location SDK's Address: the address of a location fix (null when none
 * is known).
 */
package com.baidu.location;

public final class Address {

    public final String address;

    Address(String address) {
        this.address = address;
    }
}
