package com.moor.imkf;
// Stand-in for the 7moor customer-service SDK: no chat service here; quitting has nothing to close.

public class IMChatManager {

    private static final IMChatManager INSTANCE = new IMChatManager();

    public static IMChatManager getInstance() {
        return INSTANCE;
    }

    public void quitSDk() {
    }
}
