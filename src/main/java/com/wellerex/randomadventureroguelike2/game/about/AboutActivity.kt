/*
 * Shows the about screen, binds its layout to an AboutVM and leaves the screen when that model
 * signals the end. onCreate injects first, because the lateinit factory is needed to obtain
 * AboutVM. It then binds the layout, observes onEndLive, adds over-scroll to the scroll view and
 * fills the model's texts through setup.
 */
package com.wellerex.randomadventureroguelike2.game.about

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ScrollView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.databinding.ActivityAboutBinding
import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseActivity
import com.wellerex.randomadventureroguelike2.game.common.sound.Music

import javax.inject.Inject

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

class AboutActivity : BaseActivity() {

    private lateinit var aboutVM: AboutVM

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    companion object {
        fun getCallingIntent(context: Context): Intent = Intent(context, AboutActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getRAR2Application().activityInjector().inject(this)
        aboutVM = ViewModelProviders.of(this, viewModelFactory).get(AboutVM::class.java)

        val binding: ActivityAboutBinding = DataBindingUtil.setContentView(this, R.layout.activity_about)
        binding.vm = aboutVM

        // A false value is ignored, and a null one would throw at the !! check.
        aboutVM.onEndLive.observe(this, Observer { terminate ->
            if (terminate!!) super.onBackPressed()
        })

        OverScrollDecoratorHelper.setUpOverScroll(findViewById<ScrollView>(R.id.about_scrollview))

        aboutVM.setup(this)
    }


    override fun onResume() {
        super.onResume()
        // This is called on every resume, because the application stops music whenever it is
        // paused or stopped.
        Music.playNewGameMusic(this)
    }
}
