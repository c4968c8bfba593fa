package com.quanoto.xj.quanoto.init.activity;

/**
 * The settings hub's "about us" row: the company introduction.
 */
public class KnowkaolaActivity extends ComparyintroductionActivity {
}
