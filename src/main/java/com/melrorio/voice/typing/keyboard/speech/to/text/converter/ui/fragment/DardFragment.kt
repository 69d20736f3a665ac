/*
 * Shows the children of the "Dard" database node as a list, reusing the fragment_birthday layout
 * and BaseFragment's loading. The reference is fixed in onCreate, which runs before onCreateView
 * reads it through myRef!!. The view setup assigns dialog and mRecyclerView before calling
 * getDataFromFireBase, so the first callback can fill them.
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
class DardFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        myRef = FirebaseDatabase.getInstance().getReference("Dard")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view: View = inflater.inflate(R.layout.fragment_birthday, container, false)
        dialog = view.findViewById(R.id.progress)
        with(view) {
            mRecyclerView= findViewById<View>(R.id.recyclerview) as RecyclerView
            // setHasFixedSize tells RecyclerView that content changes do not alter its own size,
            // which lets it skip some layout passes.
            mRecyclerView!!.setHasFixedSize(true)
            val mLayoutManager = LinearLayoutManager(this@DardFragment.context)
            mRecyclerView!!.setLayoutManager( mLayoutManager)
            mRecyclerView!!.setItemAnimator( DefaultItemAnimator())

            // Registered only after both views are assigned, since the callback does nothing
            // without mRecyclerView.
            getDataFromFireBase(myRef!!)


        }
        return view
    }

}
