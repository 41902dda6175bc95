// Stand-in for DBFlow 4's FlowManager: init(Context) loads the app's GeneratedDatabaseHolder;
// destroy() closes the databases so a test can init again on a fresh Application.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

public class FlowManager {
    private static Context context;
    private static volatile DatabaseHolder holder;

    public static synchronized void init(Context context) {
        destroy();
        FlowManager.context = context;
        try {
            holder = (DatabaseHolder) Class.forName("com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder")
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("GeneratedDatabaseHolder not found", e);
        }
    }

    public static synchronized void destroy() {
        if (holder != null) {
            for (ModelAdapter<?> adapter : holder.modelAdapters.values()) {
                adapter.getDatabaseDefinition().close();
            }
        }
        holder = null;
    }

    public static Context getContext() {
        return context;
    }

    public static String getTableName(Class<?> table) {
        return getModelAdapter(table).getTableName();
    }

    @SuppressWarnings("unchecked")
    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        ModelAdapter<T> adapter = holder == null ? null : (ModelAdapter<T>) holder.modelAdapters.get(table);
        // This stub throws IllegalStateException for an unregistered class, whereas DBFlow throws
        // its InvalidDBConfiguration.
        if (adapter == null) {
            throw new IllegalStateException("No table registered for " + table + "; was FlowManager.init called?");
        }
        return adapter;
    }

    public static <T> ModelAdapter<T> getInstanceAdapter(Class<T> table) {
        return getModelAdapter(table);
    }
}
