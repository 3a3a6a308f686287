/*
 * Builds the injection component once, lazily, and hands the same instance to every later caller.
 */
package be.fenmemex.terva;

import android.content.Context;

import be.fenmemex.terva.di.ContextModule;
import be.fenmemex.terva.di.DaggerZembroComponent;
import be.fenmemex.terva.di.DataModule;
import be.fenmemex.terva.di.LocalisationModule;
import be.fenmemex.terva.di.NetModule;
import be.fenmemex.terva.di.ZembroComponent;

public class DependencyInjection {

    private static ZembroComponent zembroComponent;

    /**
     * Only the context from the first call reaches the four modules; later calls ignore their
     * context argument and return the cached component.
     */
    public static ZembroComponent get(Context context) {
        if (zembroComponent == null) {
            zembroComponent = DaggerZembroComponent.builder()
                    .netModule(new NetModule(context))
                    .localisationModule(new LocalisationModule(context))
                    .dataModule(new DataModule(context))
                    .contextModule(new ContextModule(context))
                    .build();
        }

        return zembroComponent;
    }
}
