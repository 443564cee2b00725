/*
 * Shows and posts comments for an item identified by the "id" and "type" navigation arguments.
 * onViewCreated binds the view, reads those arguments, wires the toolbar and send actions, then
 * calls loadComments, which observes the view model's result and hands its list to the adapter.
 * The fragment passes itself as ManageInternetInterface with every request, so its callbacks can
 * switch between the waiting, no-internet and main layouts. A successful post triggers a fresh
 * load so the new comment appears.
 */
package com.braretia.braretia.ui.comments_new

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CommentsBinding
import app.repository.ManageInternetInterface
import base.BaseFragment
import app.showcase.comment.CommentAdapter
import com.braretia.braretia.R

class CommentFragment : BaseFragment(R.layout.fragment_comment) , ManageInternetInterface {

    /**
     * Created once in onViewCreated and reused by every reload; each emission replaces its list
     * through submitList.
     */
    private var adapter : CommentAdapter? = null

    private val viewModel : CommentViewmodel by viewModels()

    /**
     * Set in onViewCreated; all callbacks and helpers dereference it with !!, so they must run
     * only after the view is bound.
     */
    private var binding : CommentsBinding? = null

    /**
     * Both defaults are replaced in onViewCreated and then forwarded with every load and post
     * request.
     */
    private var id : Long = -1L
    private var type : String = ""

    //toast
    private fun showToast(message : String) {
        // Inflates a custom layout, puts the message in its text view and shows it as a long toast
        // at the bottom with a 10 pixel vertical offset.
        val inflater : LayoutInflater = layoutInflater
        val layout : View = inflater.inflate(R.layout.toast_layout , null)
        layout.findViewById<TextView>(R.id.text).text = message
        with(Toast(requireContext())){
            setGravity(Gravity.BOTTOM, 0 , 10)
            duration = Toast.LENGTH_LONG
            view = layout
            show()
        }
    }
    /**
     * Same as showToast but with the red layout; used for the empty-input message and request
     * errors.
     */
    private fun showErrorToast(message : String) {
        val inflater : LayoutInflater = layoutInflater
        val layout : View = inflater.inflate(R.layout.toast_red , null)
        layout.findViewById<TextView>(R.id.text).text = message
        with(Toast(requireContext())){
            setGravity(Gravity.BOTTOM, 0 , 10)
            duration = Toast.LENGTH_LONG
            view = layout
            show()
        }
    }

    //ManageInternetInterface
    override fun onRequestStarted() {
        // While a request runs, only the waiting layout stays visible.
        binding!!.layoutWaiting.layout.visibility = View.VISIBLE
        binding!!.clMainVisible.visibility = View.INVISIBLE
        binding!!.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        Log.i("ProfileFragment", "waitForLoading")
    }

    override fun onSuccess() {
        binding!!.layoutWaiting.layout.visibility = View.INVISIBLE
        binding!!.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        binding!!.clMainVisible.visibility = View.VISIBLE
        Log.i("ProfileFragment", "loadedCompleteSuccess")
    }

    /**
     * On error the main content is shown again rather than the no-internet screen, and the comment
     * text is shown in a red toast.
     */
    override fun onError(reason: Int, comment: String) {

        binding!!.layoutWaiting.layout.visibility = View.INVISIBLE
        binding!!.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        binding!!.clMainVisible.visibility = View.VISIBLE
        showErrorToast(comment)
        Log.i("ProfileFragment", reason.toString() + comment)
    }

    /**
     * Only the no-internet layout remains visible.
     */
    override fun onNoInternet() {
        binding!!.layoutNoInternet.layoutNoInternet.visibility = View.VISIBLE
        binding!!.clMainVisible.visibility = View.INVISIBLE
        binding!!.layoutWaiting.layout.visibility = View.INVISIBLE
        Log.i("ProfileFragment", "noInternet")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = CommentsBinding.bind(view)

        // A null arguments bundle or a missing "type" makes !! throw NullPointerException.
        id = arguments?.getLong("id")!!
        type = arguments?.getString("type")!!

        //toolbar
        binding!!.toolbar.ivBack.setOnClickListener { findNavController().navigateUp() }
        binding!!.toolbar.tvTitlePage.text = "نظرات کاربران"
        binding!!.toolbar.ivDescription.visibility = View.GONE

        //adapter
        adapter = CommentAdapter()

        //fetch data
        loadComments()

        //send comment
        binding!!.ivSend.setOnClickListener {
            sendComment()
        }
        // Any editor action submits, and returning true marks the event as consumed.
        binding!!.etComment.setOnEditorActionListener { v, actionId, event ->
            sendComment()
            true
        }
    }

    fun loadComments() {
        // Each call registers another observer on the returned result; null emissions are ignored.
        viewModel.loadComments(id,type,this).observe(viewLifecycleOwner) {
            if (it != null) {
                binding!!.rvComments.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                binding!!.rvComments.adapter = adapter
                adapter?.submitList(it.data)
            }
        }
    }

    fun sendComment() {
        // Only empty text is rejected, so whitespace-only text is still sent.
        if(binding!!.etComment.text.isNotEmpty()){
            // On a result the list is reloaded, the input cleared and the returned message shown;
            // a null result makes it!! throw.
            viewModel.postComment(id,binding!!.etComment.text.toString(),type,this).observe(viewLifecycleOwner) {
                loadComments()
                binding!!.etComment.setText("")
                showToast(it!!.message)
            }
        }else{
            showErrorToast("در ابتدا متن کامنت را تایپ کنید")
        }
    }

}
