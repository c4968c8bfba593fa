package com.baidu.mapapi.search.sug;
// Stand-in for the Baidu Map search SDK: the suggestion callback.

public interface OnGetSuggestionResultListener {

    void onGetSuggestionResult(SuggestionResult result);
}
