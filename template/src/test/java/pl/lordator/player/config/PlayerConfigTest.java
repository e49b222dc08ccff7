package pl.lordator.player.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PlayerConfigTest {

    @Test
    public void aRelatedVideoKeepsTheSessionAndSettingsOfThePlayingOne() {
        PlayerConfig playing = new PlayerConfig.PlayerConfigBuilder("app", "tenant", "site", "area", "v1")
                .withDfp("dfp", "cms")
                .withAutoplay(false)
                .withConsentConfig(new ConsentConfig.ConsentConfigBuilder().withAdsEnabled(true).build())
                .build();
        assertEquals("mobile", playing.getDevice());
        assertTrue(playing.getConsentConfig().isAdsEnabled());
        assertFalse(playing.getConsentConfig().isGemiusEventsEnabled());

        PlayerConfig related = new PlayerConfig.PlayerConfigBuilder(playing, "v2").build();
        assertEquals(playing.getSessionId(), related.getSessionId());
        assertEquals("dfp", related.getDfpId());
        assertEquals("area", related.getArea());
        assertFalse(related.isAutoplay());
        assertFalse(playing.getSessionId().equals(new PlayerConfig.PlayerConfigBuilder("app", "tenant", "site", "area", "v1").build().getSessionId()));
    }
}
