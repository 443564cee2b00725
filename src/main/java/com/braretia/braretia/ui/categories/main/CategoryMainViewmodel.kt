/*
 * Backs the category main screen by passing category loads and like changes to ApiRepository and
 * login checks to PreferenceStore. It holds no state between calls, and accountRepository is not
 * used here.
 */
package com.braretia.braretia.ui.categories.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.repository.ApiRepository
import app.repository.AuthViewModel
import app.repository.ManageInternetInterface
import prefs.PreferenceStore
import com.braretia.braretia.data.api.entity.music_world.category.ResponseCategory
import com.braretia.braretia.data.api.entity.play_list.edit_delete.ResponseOnlyMessage

class CategoryMainViewmodel(private val repository: ApiRepository, private val  accountRepository: AuthViewModel,private val myPref: PreferenceStore):ViewModel() {




   /**
    * Loads one category by id and returns the repository's LiveData unchanged.
    */
   fun loadCategory(
    categoryId:Long,
    manageInternetInterface: ManageInternetInterface
  ): LiveData<ResponseCategory> {
    return repository.fetchDetailById(categoryId = categoryId,manageWebserviceInternetInterface = manageInternetInterface)
  }

    /**
     * Reads the login flag straight from preferences each time it is called.
     */
    fun isLoggedIn():Boolean{
        return myPref.isLoggedIn()
    }

    /**
     * Sends the like flag with the fixed item type "category"; the cast to
     * LiveData<ResponseOnlyMessage> is not checked against the generic type at runtime.
     */
    fun setCategoryLike( like:Boolean,categoryId:Long,manageInternetInterface:ManageInternetInterface):LiveData<ResponseOnlyMessage>{
        return repository.loadItems( like,categoryId,"category", manageInternetInterface) as LiveData<ResponseOnlyMessage>
    }
}
