/*
 * Holds an API repository for the image dialog and defines no behaviour.
 */
package com.braretia.braretia.ui.solteria.show_image

import androidx.lifecycle.ViewModel
import app.repository.ApiRepository

class ShowImageViewModel constructor(val repository: ApiRepository) : ViewModel() {


}
