/*
 * Declares the Koin dependency graph: one module registers screen view models, each built from
 * values the container resolves with get(), and a second module holds one shared network service
 * instance.
 */
package app.di2

import android.os.Bundle
import com.sollalia.catdog.module.home.HomeViewModel
import com.sollalia.catdog.module.instruct.InstructDetailViewModel
import com.sollalia.catdog.module.instruct.InstructViewModel
import com.sollalia.catdog.module.lecture.LectureListViewModel
import com.sollalia.catdog.module.lecture.LectureViewModel
import com.sollalia.catdog.module.main.MainViewModel
import com.sollalia.catdog.module.mine.MineViewModel
import com.sollalia.catdog.module.mine.vip.VipViewModel
import network.NetworkServiceBuilder
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModules {
    val viewModelModule = module {
        viewModel { MainViewModel(get()) }
        viewModel { HomeViewModel(get()) }
        viewModel { InstructViewModel(get()) }
        // The caller must pass a Bundle when requesting this view model; Koin reads it from the
        // parameters by destructuring.
        viewModel { (bundle: Bundle) -> InstructDetailViewModel(get(), bundle) }
        viewModel { LectureViewModel(get()) }
        viewModel { (bundle: Bundle) -> LectureListViewModel(get(), bundle) }
        viewModel { MineViewModel(get()) }
        // Two dependencies come from the graph by type; the Bundle comes from the caller.
        viewModel { (bundle: Bundle) -> VipViewModel(get(), get(), bundle) }
    }


    val commonModule = module {
        // Because this is a single, build() runs once and every later request gets that same
        // instance.
        single{
            NetworkServiceBuilder().build()
        }
    }
}
