/*
 * Holds the account, scopes, package, attribution tag and sign-in options that a service client
 * works with, plus one settable session id. The nested builder collects the account, package,
 * attribution tag and scopes, then calls the constructor with no options map, zero flags, no view
 * and the default sign-in options. The constructor replaces null scopes, a null options map and
 * null options with empty or default values.
 */
package app.internal.services;

import android.accounts.Account;
import android.view.View;

import collection.CompactSet;
import signin.SignInOptions;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ClientSettings {

    private final Account account;
    private final Set allowedScopes;
    private final Set expandedScopes;
    private final Map optionsMap;
    private final int flags;
    private final View view;
    private final String realClientPackage;
    private final String attributionTag;
    private final SignInOptions options;
    /**
     * Null until setClientSessionId is called; it is the only field that can change after
     * construction.
     */
    private Integer clientSessionId;

    public ClientSettings(Account account, Set scopes, Map optionsMap, int flags, View view, String realClientPackage, String attributionTag, SignInOptions options, boolean unusedFlag) {
        this.account = account;
        // Collections.unmodifiableSet wraps the set rather than copying it, so later changes to
        // the passed set still show here, while expandedScopes copies the scopes into its own
        // HashSet.
        this.allowedScopes = (scopes == null) ? Collections.emptySet() : Collections.unmodifiableSet(scopes);
        this.optionsMap = optionsMap == null ? Collections.emptyMap() : optionsMap;
        this.view = view;
        this.flags = flags;
        this.realClientPackage  = realClientPackage;
        this.attributionTag = attributionTag;
        this.options = options == null ? SignInOptions.DEFAULT : options;
        // When the options map is empty, expandedScopes ends up as an unmodifiable copy of
        // allowedScopes.
        Set expanded = new HashSet(this.allowedScopes);
        Iterator iterator = this.optionsMap.values().iterator();
        if (iterator.hasNext()) {
            android.support.v4.media.session.if__2.do__5(iterator.next());
            throw null;
        }
        this.expandedScopes = Collections.unmodifiableSet(expanded);
    }

    public Account getAccount() {
        return this.account;
    }

    public final Integer getClientSessionId() {
        return this.clientSessionId;
    }

    public Account getAccountOrDefault() {
        // When no account was given, returns a new placeholder Account on each call, so the result
        // is never null.
        return account != null ? account : new Account("<<default account>>", "com.google");
    }

    public Set getAllowedScopes() {
        return this.allowedScopes;
    }

    public final String getAttributionTag() {
        return this.attributionTag;
    }

    public final void setClientSessionId(Integer clientSessionId) {
        this.clientSessionId = clientSessionId;
    }

    public Set getExpandedScopes() {
        return this.expandedScopes;
    }

    public String getRealClientPackage() {
        return this.realClientPackage;
    }

    public final SignInOptions getOptions() {
        return this.options;
    }

    public static final class ClientSettingsBuilder {
        private Account account;
        private String realPackage;
        /**
         * Created on the first addScopes call; if addScopes is never called, build passes null and
         * the settings get an empty scope set.
         */
        private CompactSet scopes;
        private final SignInOptions defaultOptions = SignInOptions.DEFAULT;
        private String attributionTag;

        /**
         * Every build passes the same scopes set, so settings built earlier also see scopes added
         * to this builder later.
         */
        public ClientSettings build() {
            return new ClientSettings(account, scopes, null, 0, null, realPackage, attributionTag, defaultOptions, false);
        }

        public ClientSettingsBuilder setRealPackage(String realPackage) {
            this.realPackage = realPackage;
            return this;
        }

        public final ClientSettingsBuilder setAttributionTag(String attributionTag) {
            this.attributionTag = attributionTag;
            return this;
        }

        public final ClientSettingsBuilder addScopes(Collection collection) {
            if (scopes == null) {
                scopes = new CompactSet();
            }
            scopes.addAll(collection);
            return this;
        }

        public final ClientSettingsBuilder setAccount(Account account) {
            this.account = account;
            return this;
        }
    }
}
