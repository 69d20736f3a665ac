/*
 * Static helpers that hold shared lists for backgrounds, themes and suggestions, and launch
 * outgoing intents for sharing, rating and opening store pages. The three lists stay null until
 * their init or reset method runs, so callers must run initColors, initThemes or
 * newSuggestionsList before reading them. The intent helpers build a URI from string resources or
 * a fixed address and hand it to the given context. None of them catch ActivityNotFoundException,
 * which startActivity throws when no app can handle the intent.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class Utils {
    /**
     * Holds 20 drawable ids at indices 0 to 19, then 6 color ids at indices 20 to 25, so a reader
     * must tell these apart by index.
     */
    public static List<Integer> bgResources;
    /**
     * Holds the same 20 drawables in the same order as bgResources, so index i means the same
     * background in both lists for i below 20.
     */
    public static List<Integer> bgThemes;
    public static ArrayList<String> suggestions;

    /**
     * Creates the list only once and afterwards clears that same instance, so any reference
     * already handed out sees the emptied list.
     */
    public static void newSuggestionsList() {
        if (Utils.suggestions == null) {
            Utils.suggestions = new ArrayList<>();
        }
        Utils.suggestions.clear();
    }

    /**
     * Each call replaces the list with a new one, so a reference saved earlier keeps the old list.
     */
    public static void initColors() {
        Utils.bgResources = new ArrayList<>();
        Utils.bgResources.add(Integer.valueOf(R.drawable.bg3));
        Utils.bgResources.add(Integer.valueOf(R.drawable.bg));
        Utils.bgResources.add(Integer.valueOf(R.drawable.bg1));
        Utils.bgResources.add(Integer.valueOf(R.drawable.bg2));
        Utils.bgResources.add(Integer.valueOf(R.drawable.bg4));
        Utils.bgResources.add(Integer.valueOf(R.drawable.bg5));
        Utils.bgResources.add(Integer.valueOf(R.drawable.bg6));
        Utils.bgResources.add(Integer.valueOf(R.drawable.bg7));
        Utils.bgResources.add(Integer.valueOf(R.drawable.bg8));
        Utils.bgResources.add(Integer.valueOf(R.drawable.bg9));
        Utils.bgResources.add(Integer.valueOf(R.drawable.bg10));
        Utils.bgResources.add(Integer.valueOf(R.drawable.bg11));
        Utils.bgResources.add(Integer.valueOf(R.drawable.bg12));
        Utils.bgResources.add(Integer.valueOf(R.drawable.bg13));
        Utils.bgResources.add(Integer.valueOf(R.drawable.bg14));
        Utils.bgResources.add(Integer.valueOf(R.drawable.bg15));
        Utils.bgResources.add(Integer.valueOf(R.drawable.bg16));
        Utils.bgResources.add(Integer.valueOf(R.drawable.bg17));
        Utils.bgResources.add(Integer.valueOf(R.drawable.bg18));
        Utils.bgResources.add(Integer.valueOf(R.drawable.bg19));
        Utils.bgResources.add(Integer.valueOf(R.color.c1));
        Utils.bgResources.add(Integer.valueOf(R.color.c2));
        Utils.bgResources.add(Integer.valueOf(R.color.c3));
        Utils.bgResources.add(Integer.valueOf(R.color.c4));
        Utils.bgResources.add(Integer.valueOf(R.color.c5));
        Utils.bgResources.add(Integer.valueOf(R.color.c6));
    }

    /**
     * Like initColors, each call builds a fresh list, but without the six color entries.
     */
    public static void initThemes() {
        Utils.bgThemes = new ArrayList<>();
        Utils.bgThemes.add(Integer.valueOf(R.drawable.bg3));
        Utils.bgThemes.add(Integer.valueOf(R.drawable.bg));
        Utils.bgThemes.add(Integer.valueOf(R.drawable.bg1));
        Utils.bgThemes.add(Integer.valueOf(R.drawable.bg2));
        Utils.bgThemes.add(Integer.valueOf(R.drawable.bg4));
        Utils.bgThemes.add(Integer.valueOf(R.drawable.bg5));
        Utils.bgThemes.add(Integer.valueOf(R.drawable.bg6));
        Utils.bgThemes.add(Integer.valueOf(R.drawable.bg7));
        Utils.bgThemes.add(Integer.valueOf(R.drawable.bg8));
        Utils.bgThemes.add(Integer.valueOf(R.drawable.bg9));
        Utils.bgThemes.add(Integer.valueOf(R.drawable.bg10));
        Utils.bgThemes.add(Integer.valueOf(R.drawable.bg11));
        Utils.bgThemes.add(Integer.valueOf(R.drawable.bg12));
        Utils.bgThemes.add(Integer.valueOf(R.drawable.bg13));
        Utils.bgThemes.add(Integer.valueOf(R.drawable.bg14));
        Utils.bgThemes.add(Integer.valueOf(R.drawable.bg15));
        Utils.bgThemes.add(Integer.valueOf(R.drawable.bg16));
        Utils.bgThemes.add(Integer.valueOf(R.drawable.bg17));
        Utils.bgThemes.add(Integer.valueOf(R.drawable.bg18));
        Utils.bgThemes.add(Integer.valueOf(R.drawable.bg19));
    }

    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The link is the google_app_url string with the package name appended, e.g. prefix +
        // "com.melrorio.voice..." for this build.
        intent.putExtra(Intent.EXTRA_TEXT, "Hey, Check out this app at:\n\n" + context.getResources().getString(R.string.google_app_url)
                + context.getPackageName());
        intent.setType("text/plain");
        // The chooser gets a null title, so the system shows its default chooser heading.
        context.startActivity(Intent.createChooser(intent, null));
    }


    public static void rateUs(Context context) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        // Builds the same prefix-plus-package URI as shareApp, but opens it with ACTION_VIEW
        // instead of sharing it as text.
        i.setData(Uri.parse(context.getResources().getString(R.string.google_app_url) + context.getPackageName()));
        context.startActivity(i);
    }

    public static void moreApps(Context context) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        // Unlike rateUs, the moreapps string is used as the whole URI, with no package name
        // appended.
        i.setData(Uri.parse(context.getResources().getString(R.string.moreapps)));
        context.startActivity(i);
    }

    public static void gotoTranslatorApp(Context context) {
        // Opens a fixed store details page for another package id, without reading any resource.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.offline.english.dictionary.speech.translator"));
        context.startActivity(browserIntent);
    }

}
