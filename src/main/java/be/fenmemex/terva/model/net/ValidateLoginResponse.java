/*
 * Exposes an API token and a nested angel whose only field is a language; no code in the class
 * assigns any of them.
 */
package be.fenmemex.terva.model.net;

import be.fenmemex.terva.service.Language;

public class ValidateLoginResponse {

    private Angel angel;
    private String apiToken;


    public String getApiToken() {
        return apiToken;
    }

    public Angel getAngel() {
        return angel;
    }

    public class Angel{
        private Language language;

        public Language getLanguage() {
            return language;
        }
    }
}
