// Stand-in for Vault's Economy with the stand-in server's accounts.
package net.milkbowl.vault.economy;

import java.util.HashMap;
import java.util.Map;

public class Economy {
    private final Map<String, Double> accounts = new HashMap<>();

    public EconomyResponse withdrawPlayer(String name, double amount) {
        return accounts.getOrDefault(name, 0.0) < amount ? new EconomyResponse(false) : depositPlayer(name, -amount);
    }

    public EconomyResponse depositPlayer(String name, double amount) {
        // Vault's Economy prints nothing; this stub prints each new balance.
        System.out.println("[Economy] " + name + ": " + accounts.merge(name, amount, Double::sum));
        return new EconomyResponse(true);
    }
}
