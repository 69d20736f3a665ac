/*
 * Fragment listing the string values under the "Birthday" node of the Firebase Realtime Database,
 * using BaseFragment's loader. onCreate sets myRef first because onCreateView dereferences it with
 * !!. onCreateView then wires up the progress bar and RecyclerView before registering the listener
 * whose callback uses them.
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

class BirthdayFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        myRef = FirebaseDatabase.getInstance().getReference("Birthday")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view: View = inflater.inflate(R.layout.fragment_birthday, container, false)
        // Assigned before the listener is registered, because onDataChange hides it through
        // dialog!!.
        dialog = view.findViewById(R.id.progress)
        with(view) {
            mRecyclerView= findViewById<View>(R.id.recyclerview) as RecyclerView
            mRecyclerView!!.setHasFixedSize(true)
            val mLayoutManager = LinearLayoutManager(this@BirthdayFragment.context)
            mRecyclerView!!.setLayoutManager( mLayoutManager)
            mRecyclerView!!.setItemAnimator( DefaultItemAnimator())

            // Called on every view creation; the base class drops the earlier listener before
            // adding this one.
            getDataFromFireBase(myRef!!)

        }
        return view
    }

}
