/*
 * Contract for adding extra renderer prototypes to the list and choosing a renderer class for a
 * custom section; both may return null.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news.renderer

import com.pedrogomez.renderers.Renderer
import pl.lordator.android.lib.apptemplate.model.CustomSectionModel
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel

interface CustomSectionsRendererProvider {

    fun providePrototypes(): List<Renderer<out BaseSneakPeekModel>>?

    fun getPrototypeClass(content: CustomSectionModel): Class<out Renderer<CustomSectionModel>>?
}
