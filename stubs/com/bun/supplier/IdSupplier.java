package com.bun.supplier;
// Stand-in for the MSA OAID SDK: the device-id supplier handed to the listener.

public interface IdSupplier {

    String getOAID();
}
