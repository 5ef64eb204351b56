package com.ralbevex.reseller.network;

import io.reactivex.Observable;

import com.ralbevex.reseller.data.model.googlelocation.PlaceInfo;

import java.util.List;

public interface PlaceAutoSuggestionSource {
    /**
     * Takes the user's query text; results come back as a PlaceInfo list inside an Observable.
     */
    Observable<List<PlaceInfo>> getAutoSuggestion(String query);
}
