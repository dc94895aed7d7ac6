// Stand-in for the Firebase Realtime Database client: what a reference tells its listeners.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
