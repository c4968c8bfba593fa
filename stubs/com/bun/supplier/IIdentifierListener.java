package com.bun.supplier;
// Stand-in for the MSA OAID SDK: the callback that receives support and the supplier.

public interface IIdentifierListener {

    void OnSupport(boolean isSupport, IdSupplier supplier);
}
