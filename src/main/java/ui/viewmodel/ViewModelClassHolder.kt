package ui.viewmodel

import android.app.Application
import app.core.supplier.Supplier
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The Mavericks factory of every injected view model, used as
 * `companion object : MavericksViewModelFactory<VM, S> by ViewModelClassHolder(VM::class.java)`.
 *
 * Mavericks hands over the state it built; the view model itself comes from the app's
 * [ViewModelFactoryMap], reached from the Application: the Application (or the component it
 * supplies as a [Supplier] or component manager) is a [SingletonEntryPoint], whose
 * [ComponentProvider] gives a new [ViewModelComponent] that holds the map. The factory registered
 * under [viewModelClass] builds the view model from the state.
 */
class ViewModelClassHolder<VM : MavericksViewModel<S>, S : MavericksState>(
    private val viewModelClass: Class<VM>
) : MavericksViewModelFactory<VM, S> {

    override fun create(viewModelContext: ViewModelContext, state: S): VM {
        val entryPoint = entryPoint(viewModelContext.app<Application>(), SingletonEntryPoint::class.java)
        val viewModelComponent = entryPoint.viewModelComponentProvider().provideComponent()
        val factories = entryPoint(viewModelComponent, ViewModelFactoryMap::class.java).viewModelFactories
        val factory = factories[viewModelClass]
            ?: throw IllegalStateException("No ViewModelFactory registered for ${viewModelClass.name}")
        @Suppress("UNCHECKED_CAST")
        return (factory as ViewModelFactory<VM, S>).createViewModel(state)
    }

    /**
     * Null: Mavericks then builds the initial state itself, from the fragment arguments or the
     * state's default constructor.
     */
    override fun initialState(viewModelContext: ViewModelContext): S? = null

    private companion object {
        /**
         * The holder itself when it is a [type], else what the [Supplier]s or component managers it
         * wraps supply.
         */
        fun <T> entryPoint(holder: Any?, type: Class<T>): T = when {
            type.isInstance(holder) -> type.cast(holder)
            holder is Supplier<*> -> entryPoint(holder.get(), type)
            holder is GeneratedComponentManager<*> -> entryPoint(holder.generatedComponent(), type)
            else -> throw IllegalStateException("$holder is neither a ${type.name} nor a Supplier of one")
        }
    }
}
