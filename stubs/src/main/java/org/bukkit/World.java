// Stands in for the Bukkit/Paper API type org.bukkit.World.
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Entity;

public interface World {
    String getName();

    long getTime();

    void setTime(long time);

    int getWeatherDuration();

    void setWeatherDuration(int duration);

    int getThunderDuration();

    void setThunderDuration(int duration);

    boolean hasStorm();

    void setStorm(boolean hasStorm);

    boolean isThundering();

    void setThundering(boolean thundering);

    Difficulty getDifficulty();

    void setDifficulty(Difficulty difficulty);

    Environment getEnvironment();

    List<Entity> getEntities();

    <T extends Entity> T spawn(Location location, Class<T> clazz);

    /**
     * Bukkit's enum also has CUSTOM.
     */
    enum Environment {
        NORMAL, NETHER, THE_END
    }
}
