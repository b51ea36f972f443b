/*
 * Tests that ClientSettings.ClientSettingsBuilder carries the account, real package, attribution
 * tag and scopes into the built settings. Scopes added in several calls collect into one set, so
 * duplicates merge. Without an account, getAccount is null while getAccountOrDefault falls back to
 * a placeholder Google account.
 */
package app.internal.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.accounts.Account;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class ClientSettingsTest {

    @Test
    public void builderCarriesItsValuesIntoTheSettings() {
        Account account = new Account("someone@example.com", "com.google");
        ClientSettings settings = new ClientSettings.ClientSettingsBuilder()
                .setAccount(account)
                .setRealPackage("app.security")
                .setAttributionTag("tag")
                .addScopes(Arrays.asList("email", "profile"))
                .addScopes(Arrays.asList("profile"))
                .build();
        assertEquals(account, settings.getAccount());
        // With an account set, getAccountOrDefault returns that account unchanged.
        assertEquals(account, settings.getAccountOrDefault());
        assertEquals("app.security", settings.getRealClientPackage());
        assertEquals("tag", settings.getAttributionTag());
        assertEquals(new HashSet(Arrays.asList("email", "profile")), settings.getAllowedScopes());
        // No scope adds further scopes, so the expanded set equals the allowed set.
        assertEquals(settings.getAllowedScopes(), settings.getExpandedScopes());
    }

    @Test
    public void withoutAccountTheDefaultGoogleAccountIsUsed() {
        ClientSettings settings = new ClientSettings.ClientSettingsBuilder().build();
        assertNull(settings.getAccount());
        // The fallback uses a fixed placeholder name with the "com.google" type. Accounts compare
        // by name and type, so a new instance matches.
        assertEquals(new Account("<<default account>>", "com.google"),
                settings.getAccountOrDefault());
    }
}
