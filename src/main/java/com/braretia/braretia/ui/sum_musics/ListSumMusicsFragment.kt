/*
 * Shows the list of music items for the id passed in the "id_sum" argument and opens the player
 * when one is tapped. The fragment hands itself to the view model as the ManageInternetInterface,
 * so the repository's request callbacks switch between the waiting, no-internet and main layouts.
 * Results arrive through LiveData and are both submitted to the adapter and kept in musics for the
 * click handler.
 */
package com.braretia.braretia.ui.sum_musics

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.braretia.braretia.R
import app.binding.MusicListBinding
import app.repository.ManageInternetInterface
import com.braretia.braretia.data.api.entity.music.complete_info_music.Data
import base.BaseFragment

class ListSumMusicsFragment : BaseFragment(R.layout.fragment_sum_musics), ManageInternetInterface {
    val viewModel by viewModels<ListSumMusicsViewModel>()
    /**
     * Refers to the same list object last submitted to the adapter, and is replaced on each
     * non-null emission.
     */
    var musics : ArrayList<Data> = ArrayList()
    lateinit var adapter: MusicListAdapter
    private var _binding : MusicListBinding? = null
    /**
     * Holds 0 until onViewCreated reads it from the arguments.
     */
    private var idSum = 0
    /**
     * Inflates the red toast layout, writes the comment into its view with id text, and shows it
     * long at the bottom with a 10 pixel offset.
     */
    private fun showToast(comment: String){
        val layoutInflater = layoutInflater
        val layout = layoutInflater.inflate(
            R.layout.toast_red,
            null
        )
        (layout.findViewById<View>(R.id.text) as TextView).text = comment
        Toast(context).apply {
            setGravity(Gravity.BOTTOM, 0, 10)
            setDuration(Toast.LENGTH_LONG)
            this.view = layout
            show()
        }
    }
    private fun navigateBack(v: View) = findNavController().navigateUp()
    /**
     * Waiting layout only, until one of the other callbacks runs.
     */
    override fun onRequestStarted() {
        binding.layoutWaiting.layout.visibility = View.VISIBLE
        binding.clMainVisible.visibility = View.INVISIBLE
        binding.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
    }

    override fun onNoInternet() {
        binding.layoutNoInternet.layoutNoInternet.visibility = View.VISIBLE
        binding.clMainVisible.visibility = View.INVISIBLE
        binding.layoutWaiting.layout.visibility = View.INVISIBLE
    }

    override fun onSuccess() {
        binding.layoutWaiting.layout.visibility = View.INVISIBLE
        binding.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        binding.clMainVisible.visibility = View.VISIBLE
    }

    /**
     * Unlike onSuccess, this also shows the reason text as a red toast.
     */
    override fun onError(reason: Int, comment: String) {
        binding.layoutWaiting.layout.visibility = View.INVISIBLE
        binding.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        binding.clMainVisible.visibility = View.VISIBLE
        showToast(comment)
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = MusicListBinding.bind(view)
        binding.lToolbar.ivBack.setOnClickListener(this::navigateBack)
        binding.lToolbar.tvTitlePage.text = "لیست آهنگها"
        // The !! throws when the fragment has no arguments at all, while a missing key gives 0.
        idSum = arguments?.getInt("id_sum")!!
        adapter = MusicListAdapter()
        binding.rvMusics.adapter = adapter
        binding.rvMusics.layoutManager = LinearLayoutManager(context)
        // Null emissions are skipped, so the previous list stays on screen.
        viewModel.getAlbum(idSum,this).observe(viewLifecycleOwner, Observer {
            if (it != null){
                adapter.submitList(it.data)
                musics = it.data
            }
        })
        adapter.setOnItemClickListener(object : MusicListAdapter.OnItemClickListener {
            override fun onItemClick(idMusic: String) {
                // rotate the list so that the clicked music comes first
                while (musics[0].music.id != idMusic.toLong()){
                    musics.add(musics[0])
                    musics.remove(musics[0])
                }
                val ids = musics.map { it.music.id.toString() }
                // The rotated order becomes the array argument for the player action.
                val newarray= musics.map { it }.toTypedArray()
                val action =
                    ListSumMusicsFragmentDirections.actionToPlayer(newarray)
                findNavController().navigate(action)
            }

        })
    }
    /**
     * Throws if read before onViewCreated assigns _binding.
     */
    val binding get() = _binding!!
}
