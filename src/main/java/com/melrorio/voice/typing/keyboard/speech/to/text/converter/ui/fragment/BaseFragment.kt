/*
 * Base class for list fragments that read one Firebase Realtime Database node and show each
 * child's value as a row in a RecyclerView. A subclass sets myRef, mRecyclerView and dialog, then
 * calls getDataFromFireBase. Every data change rebuilds mUrduList from the snapshot's children,
 * wraps the list in a new UrduRecylerviewAdapter and hides the progress bar. At most one listener
 * is active, and it is tracked together with its reference so it can be removed when replaced or
 * in onDestroy.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.adapter.UrduModel
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.adapter.UrduRecylerviewAdapter

abstract class BaseFragment : Fragment() {
    // FireBase
    protected var myRef: DatabaseReference? = null
    private var database: FirebaseDatabase? = null
    /**
     * The same list is cleared and refilled on each change, and it is handed to every new adapter.
     */
    private var mUrduList: ArrayList<UrduModel> = ArrayList()

    // View
    protected var mRecyclerView: RecyclerView? = null
    protected var mUrduRecylerviewAdapter: UrduRecylerviewAdapter? = null
    protected var dialog: ProgressBar? = null
    private var mValueEventListener: ValueEventListener? = null
    /**
     * The reference is stored with the listener so that removal targets the reference the listener
     * was added to.
     */
    private var mListenedReference: DatabaseReference? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onDestroy() {
        removeDataListener()
        super.onDestroy()
    }

    private fun removeDataListener() {
        mValueEventListener?.let { mListenedReference?.removeEventListener(it) }
        mValueEventListener = null
        mListenedReference = null
    }


    /**
     * Each call replaces the previously registered persistent listener on the reference.
     */
    protected fun getDataFromFireBase(mDatabaseReference: DatabaseReference) {

        // Removal runs before mListenedReference is overwritten; otherwise the old listener would
        // be removed from the new reference instead.
        removeDataListener()
        mListenedReference = mDatabaseReference
        mValueEventListener = mDatabaseReference.addValueEventListener(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    // This method is called once with the initial value and again
                    // whenever data at this location is updated.
                    mUrduList.clear()

                    for (snapshot in dataSnapshot.children) {
                        // Each child becomes one row through toString. A child holding nested data
                        // therefore shows its map's text, and a null value shows "null".
                        mUrduList.add(UrduModel(snapshot.value.toString()))
                    }
                    try {
                        // If the view is not yet set, the list is filled but no adapter is built.
                        if (null != mRecyclerView) {
                            mUrduRecylerviewAdapter =
                                UrduRecylerviewAdapter(mUrduList, context!!)
                            if (mUrduRecylerviewAdapter != null) {
                                mRecyclerView!!.adapter = mUrduRecylerviewAdapter
                                // dialog!! assumes the subclass has already assigned the progress
                                // bar.
                                dialog!!.visibility = View.GONE
                            }
                        }
                    } catch (e: Exception) {
                    }

                }

                // This only logs, so the progress bar stays visible.
                override fun onCancelled(error: DatabaseError) {
                    // Failed to read value
                    Log.w("Failed to read value", "Failed to read value.", error.toException())
                }
            })
    }

}
