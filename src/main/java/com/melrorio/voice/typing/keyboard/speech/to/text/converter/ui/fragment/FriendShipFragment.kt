/*
 * Lists the values under the "FriendShip" database node, with BaseFragment loading them. The
 * reference is chosen in onCreate and used in onCreateView. That view setup assigns dialog and
 * mRecyclerView first, so the base listener's callback can fill the list and hide the progress
 * bar.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.database.FirebaseDatabase
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R

/**
 * A fragment representing a list of Items.
 */
class FriendShipFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The path is relative to the database root. Setting it here keeps it available if
        // onCreateView runs again for a new view.
        myRef = FirebaseDatabase.getInstance().getReference("FriendShip")

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view: View = inflater.inflate(R.layout.fragment_birthday, container, false)
        dialog = view.findViewById(R.id.progress)
        with(view) {
            mRecyclerView= findViewById<View>(R.id.recyclerview) as RecyclerView
            mRecyclerView!!.setHasFixedSize(true)

            val mLayoutManager = LinearLayoutManager(this@FriendShipFragment.context)
            mRecyclerView!!.setLayoutManager( mLayoutManager)
            mRecyclerView!!.setItemAnimator( DefaultItemAnimator())

            // Starts a persistent listener; it is removed in BaseFragment's onDestroy or when this
            // call runs again.
            getDataFromFireBase(myRef!!)


        }
        return view
    }

}
