package com.baidu.mapapi.search.sug;
// Stand-in for the Baidu Map search SDK: there is no place search service here, so every request
// answers with no suggestions.

public class SuggestionSearch {

    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (listener != null) {
            listener.onGetSuggestionResult(new SuggestionResult());
        }
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
