package com.quanoto.xj.quanoto.comm;

/**
 * Shared constants (LoginActivity implements it).
 */
public interface Constants {
}
