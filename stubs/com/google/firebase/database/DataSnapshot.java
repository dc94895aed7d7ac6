// Stand-in for the Firebase Realtime Database client: one node of the JSON file, or null where the
// path holds nothing.
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final Object node;

    DataSnapshot(Object node) {
        this.node = node == JSONObject.NULL ? null : node;
    }

    /** A Map for an object, a List for an array, a Long or Double for a number. */
    public Object getValue() {
        if (node instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            Iterator<String> keys = ((JSONObject) node).keys();
            for (DataSnapshot child : getChildren()) {
                map.put(keys.next(), child.getValue());
            }
            return map;
        }
        if (node instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (DataSnapshot child : getChildren()) {
                list.add(child.getValue());
            }
            return list;
        }
        return node instanceof Integer ? Long.valueOf((Integer) node) : node;
    }

    public <T> T getValue(Class<T> type) {
        return type.cast(getValue());
    }

    /** An object's members in the file's order, or an array's items. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node instanceof JSONObject) {
            Iterator<String> keys = ((JSONObject) node).keys();
            while (keys.hasNext()) {
                children.add(new DataSnapshot(((JSONObject) node).opt(keys.next())));
            }
        } else if (node instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) node).length(); i++) {
                children.add(new DataSnapshot(((JSONArray) node).opt(i)));
            }
        }
        return children;
    }
}
