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
class IslamicFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the "Islamic" node. It is assigned before onCreateView dereferences myRef.
        myRef = FirebaseDatabase.getInstance().getReference("Islamic")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Uses the shared fragment_birthday layout, which must provide the recyclerview and
        // progress ids.
        val view: View = inflater.inflate(R.layout.fragment_birthday, container, false)
        dialog = view.findViewById(R.id.progress)
        with(view) {
            mRecyclerView= findViewById<View>(R.id.recyclerview) as RecyclerView
            mRecyclerView!!.setHasFixedSize(true)
            val mLayoutManager = LinearLayoutManager(this@IslamicFragment.context)
            mRecyclerView!!.setLayoutManager( mLayoutManager)
            mRecyclerView!!.setItemAnimator( DefaultItemAnimator())

            // Placed after the view setup, because the callback writes to mRecyclerView and
            // dialog.
            getDataFromFireBase(myRef!!)


        }
        return view
    }

}
