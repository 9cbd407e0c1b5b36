/*
 * Declares callbacks that take a query string, an Intent, or another IQueryContent instance.
 */
package com.alvitia.android.zillacore.libzilla.module;

import android.content.Intent;

public interface IQueryContent {

    void setQuery(String query);

    void startActivity(Intent intent);

    void changeContent(IQueryContent contetntQuery);

}
