/*
 * View model for the main screen, adding nothing to its base class.
 */
package com.jalbero.fangdai.module.main

import android.app.Application
import com.jalbero.fangdai.module.base.MYBaseViewModel

class MainViewModel(app: Application) : MYBaseViewModel(app) {


}
