package com.quanoto.xj.quanoto.init.destributiontool;

public class PostersListModel {
}
