package com.baidu.mapapi.search.sug;
// Stand-in for the Baidu Map search SDK: the keyword and city of a suggestion request.

public class SuggestionSearchOption {

    String keyword;
    String city;

    public SuggestionSearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SuggestionSearchOption city(String city) {
        this.city = city;
        return this;
    }
}
