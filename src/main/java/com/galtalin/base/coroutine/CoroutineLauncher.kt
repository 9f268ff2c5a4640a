/*
 * Runs a suspending block as a coroutine and reports its progress through optional callbacks and
 * an optional LiveData page state. Construction launches the coroutine at once on
 * Dispatchers.Main, and the onX methods then store callbacks in fields that the coroutine body
 * reads only when it reaches each step. The body runs the onMain callback, sets LOADING, runs the
 * block on the given context (or through a cache strategy), hands the result to onSuccess and sets
 * NORMAL. A failure goes first to the retry or server-error callback, where a true result counts
 * as handled, and otherwise to onError and an ERROR state. The onFinally callback, if set, runs
 * last in every case.
 */
package com.galtalin.base.coroutine

import androidx.lifecycle.MutableLiveData
import cache.CacheStrategy
import com.galtalin.base.arch.PageState
import com.galtalin.base.arch.PageStateType
import com.galtalin.base.net.exception.ErrorKind
import com.galtalin.base.net.exception.RetrofitException
import config.ApplicationParams
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import com.galtalin.lib.log.Logger
import retrofit2.HttpException
import java.lang.reflect.Type
import kotlin.coroutines.CoroutineContext

class CoroutineLauncher<T>(
        private val scope: CoroutineScope,
        context: CoroutineContext,
        private val pageState: MutableLiveData<PageState>?,
        private val block: suspend CoroutineScope.() -> T
) {

    // 静态扩展
    companion object FACTORY {
        /**
         * MainScope pairs a SupervisorJob with Dispatchers.Main, so one launcher's failure does
         * not cancel other launchers that share this default scope.
         */
        private val mainScope: CoroutineScope = MainScope()

        // 获取默认作用域
        fun getDefaultScope(): CoroutineScope {
            return mainScope
        }

        /**
         * The coroutine starts inside this call, so callbacks must be chained onto the returned
         * launcher right away, before the main dispatcher runs the body.
         */
        fun <T> create(
                scope: CoroutineScope = getDefaultScope(), //默认一个全局的协程作用域
                context: CoroutineContext = Dispatchers.IO, // 默认子协程线程为IO
                state: MutableLiveData<PageState>? = null,
                block: suspend CoroutineScope.() -> T
        ): CoroutineLauncher<T> {
            return CoroutineLauncher(scope, context, state, block)
        }
    }

    /**
     * Each field holds at most one callback. Calling the same onX method again replaces the
     * earlier one, and a callback set after the body has passed its step is never run.
     */
    private var endBlock: UnitBlock? = null
    private var mainBlock: UnitBlock? = null
    private var successBlock: ValueBlock<T>? = null
    private var errorBlock: ValueBlock<Throwable>? = null
    private var retryBlock: BooleanBlock<Throwable>? = null
    private var serverErrorBlock: BooleanBlock<Throwable>? = null
    private var typedBlock: TypedBlock? = null

    /**
     * A null or non-positive value means the block runs with no time limit.
     */
    private var timeout: Long? = null

    /**
     * The coroutine is launched during construction, but the callback fields are read only when
     * its body runs. Dispatchers.Main dispatches rather than running at once, so onX calls chained
     * on the main thread right after create are in place in time.
     */
    private val job: Job = launchCoroutine(scope, context, block)


    /*--------------onFinally------------------------*/
    fun onFinally(
            context: CoroutineContext? = null, // 可以指定自定义线程异步
            block: suspend CoroutineScope.() -> Unit
    ): CoroutineLauncher<T> {
        // Returning this lets the registrations be chained after create.
        endBlock = UnitBlock(context, block)
        return this
    }


    /*--------------onMain------------------------*/
    fun onMain(
            context: CoroutineContext? = null,
            block: suspend CoroutineScope.() -> Unit
    ): CoroutineLauncher<T> {
        mainBlock = UnitBlock(context, block)
        return this
    }


    /*--------------onSuccess------------------------*/
    fun onSuccess(
            context: CoroutineContext? = null,
            block: suspend CoroutineScope.(T) -> Unit
    ): CoroutineLauncher<T> {
        successBlock = ValueBlock(context, block)
        return this
    }


    /*--------------onError------------------------*/
    fun onError(
            context: CoroutineContext? = null,
            block: suspend CoroutineScope.(Throwable) -> Unit
    ): CoroutineLauncher<T> {
        errorBlock = ValueBlock(context, block)
        return this
    }

    fun onRetry(
            context: CoroutineContext? = null,
            block: suspend CoroutineScope.(Throwable) -> Boolean
    ): CoroutineLauncher<T> {
        retryBlock = BooleanBlock(context, block)
        return this
    }


    fun getPageState(): MutableLiveData<PageState>? {
        return pageState
    }

    /**
     * Adding Dispatchers.Main replaces whatever dispatcher the scope carries, so every callback
     * without its own context, and each setValue call, runs on the main thread.
     */
    private fun launchCoroutine(
            scope: CoroutineScope,
            context: CoroutineContext, // 允许自定义线程协程作用域
            block: suspend CoroutineScope.() -> T
    ): Job = (scope + Dispatchers.Main).launch {
        //当前启动的协程默认运行在Dispatchers.Main
        try {
            // 在请求之前回调
            mainBlock?.let { currentMainBlock ->
                val mainContext = currentMainBlock.context
                // Without its own context the callback runs directly in the launched coroutine.
                // With one, it runs in that context merged into the coroutine's context, and
                // control then returns to Main.
                if (mainContext == null) {
                    currentMainBlock.block(this)
                } else {
                    withContext(this@launch.coroutineContext + mainContext) {
                        currentMainBlock.block(this)
                    }
                }
            }
            // LiveData.setValue must be called on the main thread, which holds here because the
            // coroutine is dispatched on Main.
            pageState?.setValue(
                    PageState(PageStateType.LOADING, null, null)
            )

            val currentTypedBlock = typedBlock
            // In this branch the strategy gets the key and type plus three lambdas: one that
            // fetches by running the block, one for the typed callback and one for onSuccess. The
            // last two each switch to Dispatchers.Main before invoking their callback.
            if (currentTypedBlock != null) {
                // 按缓存策略执行请求，缓存与请求结果都回调到主线程
                currentTypedBlock.strategy.execute(
                        currentTypedBlock.key,
                        currentTypedBlock.type,
                        {
                            // Like the plain path, the fetch lambda runs the block off the main
                            // thread and applies the optional timeout.
                            val currentTimeout = timeout ?: 0L
                            withContext(scope.coroutineContext + context) {
                                // 超时时间大于0时才启用超时控制
                                if (currentTimeout > 0) withTimeout(currentTimeout) { block() } else block()
                            }
                        },
                        { value ->
                            withContext(Dispatchers.Main) {
                                // The TypedBlock constructor gives the superclass a null context,
                                // so this check always takes the direct call.
                                val typedContext = currentTypedBlock.context
                                if (typedContext == null) {
                                    currentTypedBlock.block(this, value)
                                } else {
                                    withContext(this.coroutineContext + typedContext) {
                                        currentTypedBlock.block(this, value)
                                    }
                                }
                            }
                        },
                        { value ->
                            withContext(Dispatchers.Main) {
                                // With no onSuccess callback registered, this lambda only switches
                                // to Main and returns.
                                successBlock?.let { currentSuccessBlock ->
                                    val successContext = currentSuccessBlock.context
                                    if (successContext == null) {
                                        currentSuccessBlock.block(this, value)
                                    } else {
                                        withContext(this.coroutineContext + successContext) {
                                            currentSuccessBlock.block(this, value)
                                        }
                                    }
                                }
                            }
                        }
                )
            } else {
                // For example, a timeout of 5000 runs the block inside withTimeout(5000). If the
                // block takes longer, a TimeoutCancellationException is thrown and handled below
                // as an ordinary failure.
                val currentTimeout = timeout ?: 0L
                // Runs on the scope's context plus the given context, which create defaults to
                // Dispatchers.IO. The result comes back to the main-dispatched coroutine.
                val result = withContext(scope.coroutineContext + context) {
                    // 超时时间大于0时才启用超时控制
                    if (currentTimeout > 0) withTimeout(currentTimeout) { block() } else block()
                }
                // The result has already come back to the main-dispatched coroutine, so a success
                // callback without a context runs on Main.
                successBlock?.let { currentSuccessBlock ->
                    val successContext = currentSuccessBlock.context
                    if (successContext == null) {
                        currentSuccessBlock.block(this, result)
                    } else {
                        withContext(this@launch.coroutineContext + successContext) {
                            currentSuccessBlock.block(this, result)
                        }
                    }
                }
            }

            // NORMAL is set only when the block and the success callback both complete without
            // throwing. Any exception skips this line and goes to the catch.
            pageState?.setValue(PageState(PageStateType.NORMAL, null, null))
        } catch (throwable: Throwable) {
            // A cancelled scope is no failure; a timeout still is.
            if (throwable is CancellationException && throwable !is TimeoutCancellationException) throw throwable
            // Becomes true only when a retry or server-error callback returns true. Otherwise the
            // failure reaches onError and the ERROR state.
            var errorResolved = false
            // Only retrofit's HttpException reaches the retry callback. Other exceptions go
            // straight to the server-error check.
            if (throwable is HttpException) { //http错误，一般是指网络异常
                retryBlock?.let { callback ->
                    try {
                        val retryContext = callback.context
                        errorResolved = if (retryContext == null) {
                            callback.block(this, throwable)
                        } else {
                            // withContext suspends for the callback's Boolean instead of blocking
                            // the main thread, so a context without a dispatcher still runs it
                            // there. True marks the error as handled.
                            withContext(this@launch.coroutineContext + retryContext) {
                                callback.block(this, throwable)
                            }
                        }
                    } catch (e: Exception) {
                        // An exception thrown by the retry callback is logged and leaves
                        // errorResolved false, so the original throwable still reaches onError.
                        Logger.e("executeInternal HttpException: ${e.message}")
                    }
                }
            }

            // This check is skipped once the retry callback has handled the error. It applies only
            // to RetrofitExceptions of the SERVER kind.
            if (!errorResolved && throwable is RetrofitException && throwable.errorKind == ErrorKind.SERVER) { //服务器错误
                // 只处理配置中的特殊错误码
                val specialCodes = ApplicationParams.errorSpecialHandle as Iterable<Int>
                // A null or non-numeric code never matches the configured codes.
                val code = throwable.commonResponse?.code?.toIntOrNull()
                // For example, with configured codes [401, 403], a response code of "401" parses
                // to 401 and calls the server-error callback. A code of "500" does not, and
                // neither does a code that fails to parse.
                if (specialCodes.contains(code)) {
                    serverErrorBlock?.let { callback ->
                        try {
                            val serverErrorContext = callback.context
                            errorResolved = if (serverErrorContext == null) {
                                callback.block(this, throwable)
                            } else {
                                withContext(this@launch.coroutineContext + serverErrorContext) {
                                    callback.block(this, throwable)
                                }
                            }
                        } catch (e: Exception) {
                            Logger.e("executeInternal HttpException: ${e.message}")
                        }
                    }
                }
            }

            // A handled error leaves the page NORMAL and skips onError entirely.
            if (errorResolved) {
                pageState?.setValue(PageState(PageStateType.NORMAL, null, null))
            } else {
                // 如果有异常回调，则处理异常回调
                errorBlock?.let { currentErrorBlock ->
                    val errorContext = currentErrorBlock.context
                    if (errorContext == null) {
                        currentErrorBlock.block(this, throwable)
                    } else {
                        withContext(this@launch.coroutineContext + errorContext) {
                            currentErrorBlock.block(this, throwable)
                        }
                    }
                }
                // ERROR is set after onError returns, and the throwable is passed along for the
                // page to display.
                pageState?.setValue(PageState(PageStateType.ERROR, null, throwable))
            }
        } finally {
            // 无论成功或失败，最后都回调
            endBlock?.let { currentEndBlock ->
                val endContext = currentEndBlock.context
                // This runs after success, after a handled or unhandled error, and also when a
                // plain cancellation is rethrown from the catch.
                if (endContext == null) {
                    currentEndBlock.block(this)
                } else {
                    withContext(this@launch.coroutineContext + endContext) {
                        currentEndBlock.block(this)
                    }
                }
            }
        }
    }


    /**
     * Pairs a callback that takes no value with an optional extra context that is merged into the
     * coroutine's context when the callback is invoked.
     */
    inner class UnitBlock(val context: CoroutineContext?, val block: suspend CoroutineScope.() -> Unit)

    /**
     * Pairs a callback that takes one value with an optional extra context. A null context means
     * the callback runs directly on Main.
     */
    open inner class ValueBlock<VALUE>(
            val context: CoroutineContext?, val block: suspend CoroutineScope.(v: VALUE) -> Unit
    )

    /**
     * The superclass gets a null context and an empty callback. Key, type and strategy are
     * lateinit with private setters, so reading any of them before it is set throws
     * UninitializedPropertyAccessException.
     */
    inner class TypedBlock protected constructor() : ValueBlock<T>(null, {}) {

        lateinit var key: String
            private set

        lateinit var type: Type
            private set

        lateinit var strategy: CacheStrategy
            private set
    }

    /**
     * Like ValueBlock, but the callback returns a Boolean, and the launcher treats true as the
     * error being handled.
     */
    open inner class BooleanBlock<VALUE>(
            val context: CoroutineContext?,
            val block: suspend CoroutineScope.(v: VALUE) -> Boolean
    )
}
