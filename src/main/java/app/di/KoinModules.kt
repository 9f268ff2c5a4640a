/*
 * Declares two Koin modules: one registers shared network API interfaces and the Moshi JSON
 * instance, and the other registers view-model factories whose constructor arguments come from the
 * container through get(). Koin resolves each get() by the parameter's declared type, so both
 * modules must be loaded together or view-model creation fails at runtime. Two factories also need
 * a Bundle from the caller.
 */
package app.di

import android.os.Bundle
import app.net.ApiClientBase
import app.net.AppApiClient
import app.net.RequestApi
import app.net.RequestApiClient
import com.galtalin.lib.module.base.AhzxViewModel
import com.galtalin.lib.module.mine.AhzxMineViewModel
import com.galtalin.lib.module.mine.about.AboutUsViewModel
import com.galtalin.lib.module.mine.about.bill.LookBillManageViewModel
import com.galtalin.lib.module.mine.about.bill.detail.LookBillDetailViewModel
import com.galtalin.lib.module.mine.about.complaint.AdsComplaintViewModel
import com.galtalin.lib.module.mine.about.complaint.bill.QuickLookBillViewModel
import com.galtalin.lib.module.mine.account.AccountSettingViewModel
import com.galtalin.lib.module.mine.feedback.FeedbackViewModel
import com.galtalin.lib.module.mine.privacy.PrivacyListViewModel
import com.galtalin.lib.module.web.WebPageViewModel
import com.galtalin.lib.module.wechatlogin.WeChatLoginViewModel
import com.galtalin.lib.net.MainApi
import com.squareup.moshi.Moshi
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object KoinModules {
    val serviceModule = module {
        // Each single is built on first request and then reused, and each client object is
        // constructed only to read its API property.
        single<MainApi> { AppApiClient().mainApi }
        single<RequestApi> { RequestApiClient().requestApi }
        single<Moshi> { ApiClientBase.moshi() }

    }
    val viewModelModule = module {
        // Every viewModel entry is tied to its owner's ViewModelStore, so it survives
        // configuration changes.
        viewModel {
            AhzxViewModel(
                get(),
            )
        }
        viewModel {
            // Koin resolves both arguments by their declared types.
            FeedbackViewModel(
                get(),
                get(),
            )
        }
        viewModel {
            WebPageViewModel(
                get(),
                get(),
            )
        }
        // The caller must pass this Bundle with parametersOf when requesting the view model, and
        // get() fills the other argument.
        viewModel { (bundle: Bundle) ->
            WeChatLoginViewModel(
                get(),
                bundle
            )
        }
        viewModel {
            AccountSettingViewModel(
                get(),
            )
        }

        viewModel {
            AhzxMineViewModel(
                get(),
            )
        }
        viewModel {
            PrivacyListViewModel(
                get(),

            )
        }
        viewModel {
            AboutUsViewModel(
                get(),
            )
        }
        viewModel {
            AdsComplaintViewModel(
                get(),
            )
        }
        viewModel {
            LookBillManageViewModel(
                get(),
            )
        }
        // The Bundle is caller-supplied here as well, while get() fills the first argument.
        viewModel { (bundle: Bundle) ->
            LookBillDetailViewModel(
                get(),
                bundle
            )
        }
        viewModel {
            QuickLookBillViewModel(
                get(),
            )
        }
    }
}
