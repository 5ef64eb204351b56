package com.ralbevex.reseller.network;

import b9.k_2;

import com.ralbevex.reseller.data.model.googlelocation.PlaceInfo;

import java.util.List;

public interface PlaceAutoSuggestionSource {
    /**
     * Takes the user's query text; results come back as a PlaceInfo list inside k_2.
     */
    k_2<List<PlaceInfo>> getAutoSuggestion(String query);
}
