/*
 * Root singleton Dagger graph built from the shelf and network modules; it injects Application and
 * GlideModule and creates fragment subcomponents via their builder.
 */
package pl.lordator.android.lib.pdfshelf.ioc

import android.app.Application
import dagger.Component
import javax.inject.Singleton
import pl.lordator.android.lib.pdfshelf.network.GlideModule

@Singleton
@Component(modules = [PDFShelfModule::class, NetworkModule::class])
internal interface PdfShelfComponent {

    fun fragmentComponent(): FragmentComponent.Builder

    fun inject(application: Application)

    fun inject(glideModule: GlideModule)
}
