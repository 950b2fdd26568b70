package com.pelnotor.ruqyahdossari;

/**
 * Hands the player the asset data source that the service opened.
 */
class PlayerSourceProvider implements c.a.b.a.n.j.a_2 {
    final PlayerService service;
    final c.a.b.a.n.c_2 source;

    PlayerSourceProvider(PlayerService service, c.a.b.a.n.c_2 source) {
        this.service = service;
        this.source = source;
    }

    @Override
    public c.a.b.a.n.j a() {
        return source;
    }
}
