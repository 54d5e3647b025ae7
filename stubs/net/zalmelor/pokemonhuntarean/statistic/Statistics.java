package net.zalmelor.pokemonhuntarean.statistic;

// Stand-in for the plug-in's usage-statistics reporter, whose service can't be reached here: it reports nothing.
public class Statistics {
}
