/*
 * Fills the recipe, encyclopedia and wallpaper tables from tab-separated assets, after LitePal and
 * the ad setting are initialized. onCreate uses an empty recipe table as the sign of a first
 * start, so recipes are loaded first. load reads an asset's first line as field names and saves
 * one entity for each line after it.
 */
package com.lanritro.ahuza.icu;

import android.app.Application;

import com.lanritro.ahuza.icu.ad.PersonalizedAdConfig;
import com.lanritro.ahuza.icu.entity.Bzmodel;
import com.lanritro.ahuza.icu.entity.Caipuentity;
import com.lanritro.ahuza.icu.entity.MgbkModel;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // LitePal must be ready before the findAll below. PersonalizedAdConfig.init must run
        // before any screen reads the ad setting.
        LitePal.initialize(this);
        PersonalizedAdConfig.init(this);
        // The shipped data goes into the tables on the first start only.
        if (LitePal.findAll(Caipuentity.class).isEmpty()) {
            load(Caipuentity.class, "data/recipes.tsv");
            load(MgbkModel.class, "data/encyclopedia.tsv");
            load(Bzmodel.class, "data/wallpapers.tsv");
        }
    }

    /** Saves a row per line of the tab-separated asset; its first line names the fields. */
    private void load(Class<? extends LitePalSupport> type, String asset) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(getAssets().open(asset), "UTF-8"))) {
            // An asset with no lines makes readLine return null, so this throws and ends in the
            // IllegalStateException below.
            String[] fields = in.readLine().split("\t");
            for (String line; (line = in.readLine()) != null; ) {
                String[] values = line.split("\t");
                LitePalSupport model = type.newInstance();
                // Every header name must be a public String field of the entity, because each
                // value is set as a String by reflection. A line with fewer cells than the header
                // throws. split drops trailing empty cells, so "a\t" gives one value, not two.
                for (int i = 0; i < fields.length; i++) type.getField(fields[i]).set(model, values[i]);
                model.save();
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot load " + asset, e);
        }
    }
}
