/*
 * Extends the news list renderer builder with one extra view type for magazine lists. It registers
 * a HeaderRenderer prototype at construction and routes HeaderModel items to it, leaving every
 * other model to the parent's mapping. Dagger calls its constructor and supplies the version name
 * bound under the name "versionName".
 */
package pl.lordator.android.lib.apptemplate.view.fragment.magazine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Named;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.mapper.DateMapper;
import pl.lordator.android.lib.apptemplate.model.HeaderModel;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListRendererBuilder;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.CustomSectionRendererFactory;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DataRendererFactory;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public class MagazineRendererBuilder extends NewsListRendererBuilder {
    @Inject
    public MagazineRendererBuilder(@NonNull Tracker tracker, @NonNull DateMapper dateMapper, @NonNull DataRendererFactory dataRendererFactory,
                                   @NonNull AppTemplateApplicationConfiguration.AppConfiguration appConfiguration, @Named("versionName") @NonNull String build,
                                   @Nullable PaidContentVerifier paidContentVerifier,
                                   @Nullable CustomSectionRendererFactory customSectionRendererFactory) {
        super(tracker, dateMapper, dataRendererFactory, appConfiguration, build,paidContentVerifier, customSectionRendererFactory);
        // Adds the HeaderRenderer prototype to those the parent constructor sets up, pairing with
        // the HeaderModel branch in getPrototypeClass below.
        withPrototype(new HeaderRenderer());
    }

    @Override
    public Class getPrototypeClass(BaseSneakPeekModel baseSneakPeekModel) {
        // Checked before delegating, so a HeaderModel is handled here even if the parent would
        // also accept it; a null model fails instanceof and goes to the parent.
        if (baseSneakPeekModel instanceof HeaderModel) {
            return HeaderRenderer.class;
        }
        return super.getPrototypeClass(baseSneakPeekModel);
    }
}
