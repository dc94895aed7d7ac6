// Stand-in for the Firebase Realtime Database client: a path in the JSON file that FirebaseDatabase
// names. Each listener reads the file once and gets its answer on the main thread, a persistent one
// only while it is still added; nothing writes or watches the file.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;
import org.json.JSONTokener;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

public class DatabaseReference {

    private static final Set<ValueEventListener> ADDED = new HashSet<>();

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String key) {
        // This stub joins keys as given, whereas the real client's child throws on keys holding
        // characters such as '.', '#', '$', '[' or ']'.
        return new DatabaseReference(path.isEmpty() ? key : path + "/" + key);
    }

    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        ADDED.add(listener);
        addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (ADDED.contains(listener)) {
                    listener.onDataChange(snapshot);
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                if (ADDED.remove(listener)) {
                    listener.onCancelled(error);
                }
            }
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        ADDED.remove(listener);
    }

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        Runnable answer;
        try {
            // Here the file is read and parsed at once on the calling thread, and only the answer
            // is posted; the real client loads on its own threads.
            final DataSnapshot snapshot = new DataSnapshot(read());
            answer = () -> listener.onDataChange(snapshot);
        } catch (Exception e) {
            final DatabaseError error = new DatabaseError(e.toString());
            answer = () -> listener.onCancelled(error);
        }
        new Handler(Looper.getMainLooper()).post(answer);
    }

    private Object read() throws Exception {
        String file = System.getProperty("firebase.database", "stubs/database.json");
        Object node = new JSONTokener(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).nextValue();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
            }
        }
        return node;
    }
}
