package com.quanoto.xj.quanoto.data;

public class OriginalModel {
}
