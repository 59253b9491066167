/*
 * Turns workout figures into integer scores, and keeps no state between calls. computerRunScore
 * sends a sex code of 1 or 2 to one of two private lookup methods, then clamps what comes back.
 * Each lookup returns -1 for a distance below 800. Otherwise it tests distance band, age band and
 * time tier in a long run of independent if blocks whose conditions never overlap, so at most one
 * block sets the score. The riding, climbing and age methods each map their inputs through fixed
 * thresholds on their own; only the run lookups use randomness, and each call creates its own
 * Random.
 */
package com.obteto.interactivity.analysis.utils;

import java.util.Random;

/**
 * Holds no fields, and every member except computerRunPaceAnalyze is static, so callers use the
 * class name without creating an instance.
 */
public class SportScoreHelper {
    /**
     * Sex code 1 goes to computerManScore and 2 to computerWomanScore; any other code leaves score
     * at 0, which passes both clamps and is returned as 0. A lookup that matches no block, for
     * example with a negative age or time or a NaN distance, also yields 0, so 0 is never a real
     * tier result.
     */
    public static int computerRunScore(float km, long time, int age, int sex) {
        int score = 0;
        // Codes 1 and 2 are tested with two separate ifs rather than else, but they cannot both
        // hold, so at most one lookup runs per call.
        if (sex == 1) {
            score = computerManScore(km, time, age);
        }
        if (sex == 2) {
            score = computerWomanScore(km, time, age);
        }
        // The fastest tier in both lookups returns 100 plus a bonus of 1..9, for example 105, and
        // this cap turns every such result into exactly 100.
        if (score > 100) {
            score = 100;
        }
        // In the lookups, the only negative value is the -1 from a distance under 800, so this
        // keeps -1 as the lowest result callers can see.
        if (score <= -1) {
            score = -1;
        }
        return score;
    }

    //计算跑步配速
    public long computerRunPaceAnalyze() {
        // Reads no state and takes no arguments, so every call gives -1; it is the only instance
        // method here, so reaching it needs a SportScoreHelper object.
        return -1;
    }

    /**
     * Lookup used for sex code 2. Distance bands are [800,1500), [1500,2000), then 1000-wide bands
     * up to 10000, then [10000,21097), [21097,42195) and 42195 or more; age bands are [0,30),
     * [30,45), [45,60) and 60 or more. Each distance and age pair has limits T1 < T2 < T3. Below
     * T1 scores 100 plus min(T1 minus time, 9), below T2 scores 90 plus min(T2 minus time, 9),
     * below T3 scores 80 plus min(T3 minus time, 9), and T3 or more is drawn at random. Because no
     * two blocks overlap, their order does not change the result.
     */
    private static int computerWomanScore(float distance, long time, int age) {
        // Stays 0 when no block matches: every age band starts at 0 or above and every tier needs
        // a time of 0 or more, so a negative age or time ends as 0.
        int score = 0;

        // A NaN distance fails this test and every band test below it, so it returns 0 rather than
        // -1; a distance of exactly 800 passes and lands in the first band.
        if (distance < 800) {
            score = -1;
            return score;
        }

        // A new unseeded Random per call; it is used only by the slowest tier, so two calls with
        // the same slow inputs can return different scores.
        Random random = new Random();
        // Band [800,1500) with age [0,30); its limits are 165, 174 and 187. Time is a whole number
        // below 165 here, so 165 minus time is at least 1, and after the cap below this tier
        // yields 101..109. Time 160 gives diff 5 and 105, and time 150 gives diff 15, capped to 9,
        // so 109; computerRunScore turns both into 100.
        if (distance < 1500 && distance >= 800 && age < 30 && age >= 0 && time < 165 && time >= 0) {
            long diff = 165 - time;
            // Without this cap a time of 10 would score 255; with it the bonus never passes 9,
            // which keeps the tier ranges 101..109, 91..99 and 81..89 apart.
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }

        // Second tier, 165 up to 173. The bonus counts down toward 174: time 165 gives diff 9 and
        // 99, time 170 gives diff 4 and 94, and time 173 gives 91.
        if (distance < 1500 && distance >= 800 && age < 30 && age >= 0 && time < 174 && time >= 165) {
            long diff = 174 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }

        // Third tier, 174 up to 186, thirteen values wide, so times 174 to 178 all reach the cap
        // and score 89; time 180 gives diff 7 and 87, and time 186 gives 81.
        if (distance < 1500 && distance >= 800 && age < 30 && age >= 0 && time < 187 && time >= 174) {
            long diff = 187 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }

        // Slow tier: at or above the third limit. The score is drawn at random from 70..79 up to
        // 60 seconds over the limit, or 60..69 beyond that. This tier uses no bonus arithmetic.
        if (distance < 1500 && distance >= 800 && age < 30 && age >= 0 && time >= 187) {
            // Time 200 is 13 over 187 and draws from 70..79; 247 is exactly 60 over and still
            // does; 248 is 61 over and draws from 60..69. nextInt(10) returns 0 through 9, so each
            // range holds ten values.
            if (time - 187 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 187 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age [30,45) in band [800,1500), limits 174, 187, 204; age 30 lands here because the
        // group above needs age below 30. Time 170 gives 104 before the cap, time 180 gives 90
        // plus 7 = 97, and time 200 gives 84.
        if (distance < 1500 && distance >= 800 && age < 45 && age >= 30 && time < 174 && time >= 0) {
            long diff = 174 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }

        if (distance < 1500 && distance >= 800 && age < 45 && age >= 30 && time < 187 && time >= 174) {
            long diff = 187 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }

        if (distance < 1500 && distance >= 800 && age < 45 && age >= 30 && time < 204 && time >= 187) {
            long diff = 204 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        // Time 264 is exactly 60 over 204 and draws 70..79; time 300 is 96 over and draws 60..69.
        if (distance < 1500 && distance >= 800 && age < 45 && age >= 30 && time >= 204) {
            if (time - 204 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 204 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age [45,60), limits 187, 204, 222. Time 185 gives diff 2 and 102, which the caller caps
        // to 100; time 200 gives diff 4 and 94; time 215 gives 87; time 230 is 8 over 222 and
        // draws 70..79.
        if (distance < 1500 && distance >= 800 && age < 60 && age >= 45 && time < 187 && time >= 0) {
            long diff = 187 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 1500 && distance >= 800 && age < 60 && age >= 45 && time < 204 && time >= 187) {
            long diff = 204 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 1500 && distance >= 800 && age < 60 && age >= 45 && time < 222 && time >= 204) {
            long diff = 222 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 1500 && distance >= 800 && age < 60 && age >= 45 && time >= 222) {
            if (time - 222 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 222 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age 60 and above; this group has no upper age bound, so every age from 60 up lands here.
        // Limits 204, 222, 245: time 210 gives 90 plus min(12,9) = 99, time 240 gives 85, and time
        // 310 is 65 over and draws 60..69.
        if (distance < 1500 && distance >= 800 && age >= 60 && time < 204 && time >= 0) {
            long diff = 204 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 1500 && distance >= 800 && age >= 60 && time < 222 && time >= 204) {
            long diff = 222 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 1500 && distance >= 800 && age >= 60 && time < 245 && time >= 222) {
            long diff = 245 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 1500 && distance >= 800 && age >= 60 && time >= 245) {
            if (time - 245 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 245 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Band [1500,2000) begins; a distance of exactly 1500 lands here, since the band above
        // tests distance < 1500. Age [0,30), limits 344, 365, 390: time 340 gives 104 before the
        // cap, time 350 gives 90 plus min(15,9) = 99, time 360 gives 95, and time 385 gives 85.
        if (distance < 2000 && distance >= 1500 && age < 30 && age >= 0 && time < 344 && time >= 0) {
            long diff = 344 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }

        if (distance < 2000 && distance >= 1500 && age < 30 && age >= 0 && time < 365 && time >= 344) {
            long diff = 365 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }

        if (distance < 2000 && distance >= 1500 && age < 30 && age >= 0 && time < 390 && time >= 365) {
            long diff = 390 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }

        // Time 450 is exactly 60 over 390 and draws 70..79; time 451 draws 60..69.
        if (distance < 2000 && distance >= 1500 && age < 30 && age >= 0 && time >= 390) {
            if (time - 390 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 390 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age [30,45), limits 365, 390, 420. Time 360 gives 105 before the cap; time 388 gives 92;
        // time 400 is in the third tier with 420 minus 400 = 20, capped to 9, so 89; time 415
        // gives 85.
        if (distance < 2000 && distance >= 1500 && age < 45 && age >= 30 && time < 365 && time >= 0) {
            long diff = 365 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }

        if (distance < 2000 && distance >= 1500 && age < 45 && age >= 30 && time < 390 && time >= 365) {
            long diff = 390 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }

        if (distance < 2000 && distance >= 1500 && age < 45 && age >= 30 && time < 420 && time >= 390) {
            long diff = 420 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 2000 && distance >= 1500 && age < 45 && age >= 30 && time >= 420) {
            if (time - 420 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 420 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age [45,60), limits 390, 420, 454. Time 385 gives 105 before the cap and 100 after it;
        // time 418 gives 92; time 450 gives 84; time 500 is 46 over 454 and draws 70..79.
        if (distance < 2000 && distance >= 1500 && age < 60 && age >= 45 && time < 390 && time >= 0) {
            long diff = 390 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 2000 && distance >= 1500 && age < 60 && age >= 45 && time < 420 && time >= 390) {
            long diff = 420 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 2000 && distance >= 1500 && age < 60 && age >= 45 && time < 454 && time >= 420) {
            long diff = 454 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 2000 && distance >= 1500 && age < 60 && age >= 45 && time >= 454) {
            if (time - 454 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 454 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age 60 and above, limits 420, 454, 494. Time 415 gives 105 before the cap; time 450
        // gives 94; time 490 gives 84; time 560 is 66 over 494, more than 60, so the score is
        // drawn from 60..69.
        if (distance < 2000 && distance >= 1500 && age >= 60 && time < 420 && time >= 0) {
            long diff = 420 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 2000 && distance >= 1500 && age >= 60 && time < 454 && time >= 420) {
            long diff = 454 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 2000 && distance >= 1500 && age >= 60 && time < 494 && time >= 454) {
            long diff = 494 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 2000 && distance >= 1500 && age >= 60 && time >= 494) {
            if (time - 494 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 494 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Band [2000,3000), age [0,30), limits 510, 540, 570, so the second and third tiers are
        // each 30 wide. Time 505 gives 105 before the cap and time 535 gives 95. Time 569 gives
        // 81, the lowest score outside the random tier, since diff is always at least 1; time 570
        // starts the random tier.
        if (distance < 3000 && distance >= 2000 && age < 30 && age >= 0 && time < 510 && time >= 0) {
            long diff = 510 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }

        if (distance < 3000 && distance >= 2000 && age < 30 && age >= 0 && time < 540 && time >= 510) {
            long diff = 540 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }

        if (distance < 3000 && distance >= 2000 && age < 30 && age >= 0 && time < 570 && time >= 540) {
            long diff = 570 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }

        if (distance < 3000 && distance >= 2000 && age < 30 && age >= 0 && time >= 570) {
            if (time - 570 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 570 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age [30,45), limits 540, 570, 639. The third tier is 69 wide, so times 570 to 630 all
        // score 89 and only 631 to 638 step down, 631 giving 88 and 638 giving 81; time 700 is 61
        // over 639 and draws 60..69.
        if (distance < 3000 && distance >= 2000 && age < 45 && age >= 30 && time < 540 && time >= 0) {
            long diff = 540 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }

        if (distance < 3000 && distance >= 2000 && age < 45 && age >= 30 && time < 570 && time >= 540) {
            long diff = 570 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }

        if (distance < 3000 && distance >= 2000 && age < 45 && age >= 30 && time < 639 && time >= 570) {
            long diff = 639 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 3000 && distance >= 2000 && age < 45 && age >= 30 && time >= 639) {
            if (time - 639 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 639 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age [45,60), limits 570, 639, 710. Time 565 gives 105 before the cap; time 600 has 639
        // minus 600 = 39, capped to 9, so 99; time 700 has 10, capped, so 89; time 770 is exactly
        // 60 over and draws 70..79.
        if (distance < 3000 && distance >= 2000 && age < 60 && age >= 45 && time < 570 && time >= 0) {
            long diff = 570 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 3000 && distance >= 2000 && age < 60 && age >= 45 && time < 639 && time >= 570) {
            long diff = 639 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 3000 && distance >= 2000 && age < 60 && age >= 45 && time < 710 && time >= 639) {
            long diff = 710 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 3000 && distance >= 2000 && age < 60 && age >= 45 && time >= 710) {
            if (time - 710 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 710 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age 60 and above, limits 639, 710, 790. Time 630 gives 109 before the cap and time 705
        // gives 95. Time 790 is not below the third limit, so it falls to the random tier with 0
        // over and draws 70..79.
        if (distance < 3000 && distance >= 2000 && age >= 60 && time < 639 && time >= 0) {
            long diff = 639 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 3000 && distance >= 2000 && age >= 60 && time < 710 && time >= 639) {
            long diff = 710 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 3000 && distance >= 2000 && age >= 60 && time < 790 && time >= 710) {
            long diff = 790 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 3000 && distance >= 2000 && age >= 60 && time >= 790) {
            if (time - 790 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 790 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Band [3000,4000), age [0,30), limits 840, 900, 960. Time 835 gives diff 5 and 105, which
        // the caller caps to 100; time 880 gives 90 plus min(20,9) = 99; time 955 gives 85; time
        // 1030 is 70 over and draws 60..69.
        if (distance < 4000 && distance >= 3000 && age < 30 && age >= 0 && time < 840 && time >= 0) {
            long diff = 840 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }

        if (distance < 4000 && distance >= 3000 && age < 30 && age >= 0 && time < 900 && time >= 840) {
            long diff = 900 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }

        if (distance < 4000 && distance >= 3000 && age < 30 && age >= 0 && time < 960 && time >= 900) {
            long diff = 960 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }

        if (distance < 4000 && distance >= 3000 && age < 30 && age >= 0 && time >= 960) {
            if (time - 960 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 960 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age [30,45), limits 900, 960, 1030. Time 898 gives 102 before the cap; time 956 gives
        // 94; time 1000 gives 80 plus min(30,9) = 89; time 1100 is 70 over 1030, past the 60
        // margin, so it draws 60..69.
        if (distance < 4000 && distance >= 3000 && age < 45 && age >= 30 && time < 900 && time >= 0) {
            long diff = 900 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }

        if (distance < 4000 && distance >= 3000 && age < 45 && age >= 30 && time < 960 && time >= 900) {
            long diff = 960 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }

        if (distance < 4000 && distance >= 3000 && age < 45 && age >= 30 && time < 1030 && time >= 960) {
            long diff = 1030 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 4000 && distance >= 3000 && age < 45 && age >= 30 && time >= 1030) {
            if (time - 1030 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 1030 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age [45,60), limits 960, 1030, 1109. Time 950 gives 109 before the cap; time 1025 gives
        // 95; time 1105 gives 84; time 1150 is 41 over 1109 and draws 70..79.
        if (distance < 4000 && distance >= 3000 && age < 60 && age >= 45 && time < 960 && time >= 0) {
            long diff = 960 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 4000 && distance >= 3000 && age < 60 && age >= 45 && time < 1030 && time >= 960) {
            long diff = 1030 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 4000 && distance >= 3000 && age < 60 && age >= 45 && time < 1109 && time >= 1030) {
            long diff = 1109 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 4000 && distance >= 3000 && age < 60 && age >= 45 && time >= 1109) {
            if (time - 1109 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 1109 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age 60 and above, limits 1030, 1109, 1200. Time 1100 gives 90 plus 9 = 99 and time 1196
        // gives 84. Time 1260 is exactly 60 over 1200, so the 60-or-less branch draws 70..79,
        // while 1261 draws 60..69.
        if (distance < 4000 && distance >= 3000 && age >= 60 && time < 1030 && time >= 0) {
            long diff = 1030 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 4000 && distance >= 3000 && age >= 60 && time < 1109 && time >= 1030) {
            long diff = 1109 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 4000 && distance >= 3000 && age >= 60 && time < 1200 && time >= 1109) {
            long diff = 1200 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 4000 && distance >= 3000 && age >= 60 && time >= 1200) {
            if (time - 1200 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 1200 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Band [4000,5000), age [0,30), limits 1169, 1260, 1380. Time 1160 gives diff 9 and 109
        // before the cap; time 1250 gives 90 plus min(10,9) = 99; time 1375 gives 85; time 1500 is
        // 120 over and draws 60..69.
        if (distance < 5000 && distance >= 4000 && age < 30 && age >= 0 && time < 1169 && time >= 0) {
            long diff = 1169 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }

        if (distance < 5000 && distance >= 4000 && age < 30 && age >= 0 && time < 1260 && time >= 1169) {
            long diff = 1260 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }

        if (distance < 5000 && distance >= 4000 && age < 30 && age >= 0 && time < 1380 && time >= 1260) {
            long diff = 1380 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }

        if (distance < 5000 && distance >= 4000 && age < 30 && age >= 0 && time >= 1380) {
            if (time - 1380 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 1380 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age [30,45), limits 1260, 1380, 1500. Time 1379 is just under the second limit: diff 1,
        // score 91. One unit more moves it to the third tier with 1500 minus 1380 = 120, capped to
        // 9, so 89. Time 1540 is 40 over and draws 70..79.
        if (distance < 5000 && distance >= 4000 && age < 45 && age >= 30 && time < 1260 && time >= 0) {
            long diff = 1260 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }

        if (distance < 5000 && distance >= 4000 && age < 45 && age >= 30 && time < 1380 && time >= 1260) {
            long diff = 1380 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }

        if (distance < 5000 && distance >= 4000 && age < 45 && age >= 30 && time < 1500 && time >= 1380) {
            long diff = 1500 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 5000 && distance >= 4000 && age < 45 && age >= 30 && time >= 1500) {
            if (time - 1500 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 1500 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age [45,60), limits 1380, 1500, 1620. Time 1377 gives 103 before the cap; time 1495
        // gives 95; time 1616 gives 84; time 1700 is 80 over 1620 and draws 60..69.
        if (distance < 5000 && distance >= 4000 && age < 60 && age >= 45 && time < 1380 && time >= 0) {
            long diff = 1380 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 5000 && distance >= 4000 && age < 60 && age >= 45 && time < 1500 && time >= 1380) {
            long diff = 1500 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 5000 && distance >= 4000 && age < 60 && age >= 45 && time < 1620 && time >= 1500) {
            long diff = 1620 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 5000 && distance >= 4000 && age < 60 && age >= 45 && time >= 1620) {
            if (time - 1620 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 1620 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age 60 and above, limits 1500, 1620, 1800. Time 1490 gives 109 before the cap; time 1618
        // gives 92; time 1795 gives 80 plus 5 = 85; time 1860 is exactly 60 over and draws 70..79.
        if (distance < 5000 && distance >= 4000 && age >= 60 && time < 1500 && time >= 0) {
            long diff = 1500 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 5000 && distance >= 4000 && age >= 60 && time < 1620 && time >= 1500) {
            long diff = 1620 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 5000 && distance >= 4000 && age >= 60 && time < 1800 && time >= 1620) {
            long diff = 1800 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 5000 && distance >= 4000 && age >= 60 && time >= 1800) {
            if (time - 1800 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 1800 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Band [5000,6000), age [0,30), limits 1440, 1620, 1800. The middle tiers are 180 wide, so
        // most of each sits on the cap: time 1500 gives 99, time 1615 gives 95, time 1700 gives 89
        // and time 1797 gives 83. Time 1435 gives 105 before the cap.
        if (distance < 6000 && distance >= 5000 && age < 30 && age >= 0 && time < 1440 && time >= 0) {
            long diff = 1440 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }

        if (distance < 6000 && distance >= 5000 && age < 30 && age >= 0 && time < 1620 && time >= 1440) {
            long diff = 1620 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }

        if (distance < 6000 && distance >= 5000 && age < 30 && age >= 0 && time < 1800 && time >= 1620) {
            long diff = 1800 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }

        if (distance < 6000 && distance >= 5000 && age < 30 && age >= 0 && time >= 1800) {
            if (time - 1800 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 1800 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age [30,45), limits 1620, 1800, 1980. Time 1600 gives diff 20, capped, so 109 before the
        // cap in computerRunScore; time 1796 gives 94; time 1975 gives 85; time 2100 is 120 over
        // and draws 60..69.
        if (distance < 6000 && distance >= 5000 && age < 45 && age >= 30 && time < 1620 && time >= 0) {
            long diff = 1620 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }

        if (distance < 6000 && distance >= 5000 && age < 45 && age >= 30 && time < 1800 && time >= 1620) {
            long diff = 1800 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }

        if (distance < 6000 && distance >= 5000 && age < 45 && age >= 30 && time < 1980 && time >= 1800) {
            long diff = 1980 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 6000 && distance >= 5000 && age < 45 && age >= 30 && time >= 1980) {
            if (time - 1980 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 1980 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age [45,60), limits 1800, 1980, 2160. Time 1790 gives 109 before the cap; time 1977
        // gives 93; time 2000 is in the third tier with 2160 minus 2000 = 160, capped, so 89; time
        // 2200 is 40 over and draws 70..79.
        if (distance < 6000 && distance >= 5000 && age < 60 && age >= 45 && time < 1800 && time >= 0) {
            long diff = 1800 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 6000 && distance >= 5000 && age < 60 && age >= 45 && time < 1980 && time >= 1800) {
            long diff = 1980 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 6000 && distance >= 5000 && age < 60 && age >= 45 && time < 2160 && time >= 1980) {
            long diff = 2160 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 6000 && distance >= 5000 && age < 60 && age >= 45 && time >= 2160) {
            if (time - 2160 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 2160 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age 60 and above, limits 1980, 2160, 2400. Time 1975 gives 105 before the cap; time 2155
        // gives 95; time 2396 gives 84; time 2450 is 50 over 2400 and draws 70..79.
        if (distance < 6000 && distance >= 5000 && age >= 60 && time < 1980 && time >= 0) {
            long diff = 1980 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 6000 && distance >= 5000 && age >= 60 && time < 2160 && time >= 1980) {
            long diff = 2160 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 6000 && distance >= 5000 && age >= 60 && time < 2400 && time >= 2160) {
            long diff = 2400 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 6000 && distance >= 5000 && age >= 60 && time >= 2400) {
            if (time - 2400 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 2400 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Band [6000,7000), age [0,30), limits 1769, 1980, 2220. Time 1765 gives 104 before the
        // cap; time 1975 gives 95; time 2215 gives 85; time 2281 is 61 over 2220 and draws 60..69.
        if (distance < 7000 && distance >= 6000 && age < 30 && age >= 0 && time < 1769 && time >= 0) {
            long diff = 1769 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }

        if (distance < 7000 && distance >= 6000 && age < 30 && age >= 0 && time < 1980 && time >= 1769) {
            long diff = 1980 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }

        if (distance < 7000 && distance >= 6000 && age < 30 && age >= 0 && time < 2220 && time >= 1980) {
            long diff = 2220 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }

        if (distance < 7000 && distance >= 6000 && age < 30 && age >= 0 && time >= 2220) {
            if (time - 2220 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 2220 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age [30,45), limits 1980, 2220, 2460. Time 1978 gives diff 2 and 102, capped to 100;
        // time 2100 gives 99; time 2457 gives 83; time 2520 is exactly 60 over and draws 70..79.
        if (distance < 7000 && distance >= 6000 && age < 45 && age >= 30 && time < 1980 && time >= 0) {
            long diff = 1980 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }

        if (distance < 7000 && distance >= 6000 && age < 45 && age >= 30 && time < 2220 && time >= 1980) {
            long diff = 2220 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }

        if (distance < 7000 && distance >= 6000 && age < 45 && age >= 30 && time < 2460 && time >= 2220) {
            long diff = 2460 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 7000 && distance >= 6000 && age < 45 && age >= 30 && time >= 2460) {
            if (time - 2460 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 2460 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age [45,60), limits 2220, 2460, 2700. Time 2210 gives 109 before the cap; time 2456
        // gives 94; time 2600 gives 89; time 2800 is 100 over 2700 and draws 60..69.
        if (distance < 7000 && distance >= 6000 && age < 60 && age >= 45 && time < 2220 && time >= 0) {
            long diff = 2220 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 7000 && distance >= 6000 && age < 60 && age >= 45 && time < 2460 && time >= 2220) {
            long diff = 2460 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 7000 && distance >= 6000 && age < 60 && age >= 45 && time < 2700 && time >= 2460) {
            long diff = 2700 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 7000 && distance >= 6000 && age < 60 && age >= 45 && time >= 2700) {
            if (time - 2700 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 2700 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age 60 and above, limits 2460, 2700, 3000. Time 2458 gives 102 before the cap and time
        // 2695 gives 95. Time 2990 is 10 below 3000, capped to 9, so 89, while 2995 gives 85. Time
        // 3030 draws 70..79.
        if (distance < 7000 && distance >= 6000 && age >= 60 && time < 2460 && time >= 0) {
            long diff = 2460 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 7000 && distance >= 6000 && age >= 60 && time < 2700 && time >= 2460) {
            long diff = 2700 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 7000 && distance >= 6000 && age >= 60 && time < 3000 && time >= 2700) {
            long diff = 3000 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 7000 && distance >= 6000 && age >= 60 && time >= 3000) {
            if (time - 3000 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 3000 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Band [7000,8000), age [0,30), limits 2100, 2340, 2640. Time 2095 gives 105 before the
        // cap; time 2300 has 40, capped to 9, so 99; time 2637 gives 83; time 2700 is exactly 60
        // over and draws 70..79.
        if (distance < 8000 && distance >= 7000 && age < 30 && age >= 0 && time < 2100 && time >= 0) {
            long diff = 2100 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }

        if (distance < 8000 && distance >= 7000 && age < 30 && age >= 0 && time < 2340 && time >= 2100) {
            long diff = 2340 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }

        if (distance < 8000 && distance >= 7000 && age < 30 && age >= 0 && time < 2640 && time >= 2340) {
            long diff = 2640 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }

        if (distance < 8000 && distance >= 7000 && age < 30 && age >= 0 && time >= 2640) {
            if (time - 2640 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 2640 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age [30,45), limits 2340, 2640, 2940. Time 2336 gives 104 before the cap; time 2635
        // gives 95; time 2938 gives 82; time 3000 is 60 over and still draws 70..79, while 3001
        // draws 60..69.
        if (distance < 8000 && distance >= 7000 && age < 45 && age >= 30 && time < 2340 && time >= 0) {
            long diff = 2340 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }

        if (distance < 8000 && distance >= 7000 && age < 45 && age >= 30 && time < 2640 && time >= 2340) {
            long diff = 2640 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }

        if (distance < 8000 && distance >= 7000 && age < 45 && age >= 30 && time < 2940 && time >= 2640) {
            long diff = 2940 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 8000 && distance >= 7000 && age < 45 && age >= 30 && time >= 2940) {
            if (time - 2940 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 2940 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age [45,60), limits 2640, 2940, 3240. Time 2630 gives 109 before the cap; time 2937
        // gives 93; time 3236 gives 84; time 3400 is 160 over and draws 60..69.
        if (distance < 8000 && distance >= 7000 && age < 60 && age >= 45 && time < 2640 && time >= 0) {
            long diff = 2640 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 8000 && distance >= 7000 && age < 60 && age >= 45 && time < 2940 && time >= 2640) {
            long diff = 2940 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 8000 && distance >= 7000 && age < 60 && age >= 45 && time < 3240 && time >= 2940) {
            long diff = 3240 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 8000 && distance >= 7000 && age < 60 && age >= 45 && time >= 3240) {
            if (time - 3240 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 3240 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age 60 and above, limits 2940, 3240, 6000. The third tier runs from 3240 to 5999, and
        // every time in it up to 5991 scores 89, while 5995 gives 85. Time 3235 gives 95; time
        // 6100 is 100 over 6000 and draws 60..69.
        if (distance < 8000 && distance >= 7000 && age >= 60 && time < 2940 && time >= 0) {
            long diff = 2940 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 8000 && distance >= 7000 && age >= 60 && time < 3240 && time >= 2940) {
            long diff = 3240 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 8000 && distance >= 7000 && age >= 60 && time < 6000 && time >= 3240) {
            long diff = 6000 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 8000 && distance >= 7000 && age >= 60 && time >= 6000) {
            if (time - 6000 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 6000 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Band [8000,9000), age [0,30), limits 2429, 2700, 3060. Time 2425 gives diff 4 and 104
        // before the cap; time 2695 gives 95; time 3055 gives 85; time 3100 is 40 over and draws
        // 70..79.
        if (distance < 9000 && distance >= 8000 && age < 30 && age >= 0 && time < 2429 && time >= 0) {
            long diff = 2429 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }

        if (distance < 9000 && distance >= 8000 && age < 30 && age >= 0 && time < 2700 && time >= 2429) {
            long diff = 2700 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }

        if (distance < 9000 && distance >= 8000 && age < 30 && age >= 0 && time < 3060 && time >= 2700) {
            long diff = 3060 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }

        if (distance < 9000 && distance >= 8000 && age < 30 && age >= 0 && time >= 3060) {
            if (time - 3060 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 3060 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age [30,45), limits 2700, 3060, 3420. Time 2698 gives 102 before the cap; time 3050
        // gives 90 plus min(10,9) = 99; time 3417 gives 83; time 3500 is 80 over and draws 60..69.
        if (distance < 9000 && distance >= 8000 && age < 45 && age >= 30 && time < 2700 && time >= 0) {
            long diff = 2700 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }

        if (distance < 9000 && distance >= 8000 && age < 45 && age >= 30 && time < 3060 && time >= 2700) {
            long diff = 3060 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }

        if (distance < 9000 && distance >= 8000 && age < 45 && age >= 30 && time < 3420 && time >= 3060) {
            long diff = 3420 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 9000 && distance >= 8000 && age < 45 && age >= 30 && time >= 3420) {
            if (time - 3420 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 3420 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age [45,60), limits 3060, 3420, 6180, so the third tier is very wide: time 5000 scores
        // 89 and time 6175 scores 85. Time 3416 gives 94; time 6240 is exactly 60 over 6180 and
        // draws 70..79.
        if (distance < 9000 && distance >= 8000 && age < 60 && age >= 45 && time < 3060 && time >= 0) {
            long diff = 3060 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 9000 && distance >= 8000 && age < 60 && age >= 45 && time < 3420 && time >= 3060) {
            long diff = 3420 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 9000 && distance >= 8000 && age < 60 && age >= 45 && time < 6180 && time >= 3420) {
            long diff = 6180 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 9000 && distance >= 8000 && age < 60 && age >= 45 && time >= 6180) {
            if (time - 6180 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 6180 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age 60 and above, limits 3420, 6180, 6600. Here the wide span is the second tier, so
        // time 5000 scores 99 and time 6177 scores 93. Time 3415 gives 105 before the cap, time
        // 6595 gives 85, and time 6700 draws 60..69.
        if (distance < 9000 && distance >= 8000 && age >= 60 && time < 3420 && time >= 0) {
            long diff = 3420 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 9000 && distance >= 8000 && age >= 60 && time < 6180 && time >= 3420) {
            long diff = 6180 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 9000 && distance >= 8000 && age >= 60 && time < 6600 && time >= 6180) {
            long diff = 6600 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 9000 && distance >= 8000 && age >= 60 && time >= 6600) {
            if (time - 6600 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 6600 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Band [9000,10000), age [0,30), limits 2760, 3060, 3480. Time 2755 gives 105 before the
        // cap; time 3056 gives 94; time 3470 gives 80 plus min(10,9) = 89; time 3540 is exactly 60
        // over and draws 70..79.
        if (distance < 10000 && distance >= 9000 && age < 30 && age >= 0 && time < 2760 && time >= 0) {
            long diff = 2760 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 10000 && distance >= 9000 && age < 30 && age >= 0 && time < 3060 && time >= 2760) {
            long diff = 3060 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 10000 && distance >= 9000 && age < 30 && age >= 0 && time < 3480 && time >= 3060) {
            long diff = 3480 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 10000 && distance >= 9000 && age < 30 && age >= 0 && time >= 3480) {
            if (time - 3480 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 3480 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Age [30,45), limits 3060, 3480, 6300. Time 3050 gives 109 before the cap; time 3475
        // gives 95; time 6298 gives 82; time 6400 is 100 over and draws 60..69.
        if (distance < 10000 && distance >= 9000 && age < 45 && age >= 30 && time < 3060 && time >= 0) {
            long diff = 3060 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 10000 && distance >= 9000 && age < 45 && age >= 30 && time < 3480 && time >= 3060) {
            long diff = 3480 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 10000 && distance >= 9000 && age < 45 && age >= 30 && time < 6300 && time >= 3480) {
            long diff = 6300 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 10000 && distance >= 9000 && age < 45 && age >= 30 && time >= 6300) {
            if (time - 6300 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 6300 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Age [45,60), limits 3480, 6300, 6720. Time 3400 gives diff 80, capped, so 109 before the
        // cap; time 6296 gives 94; time 6715 gives 85; time 6750 is 30 over and draws 70..79.
        if (distance < 10000 && distance >= 9000 && age < 60 && age >= 45 && time < 3480 && time >= 0) {
            long diff = 3480 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 10000 && distance >= 9000 && age < 60 && age >= 45 && time < 6300 && time >= 3480) {
            long diff = 6300 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 10000 && distance >= 9000 && age < 60 && age >= 45 && time < 6720 && time >= 6300) {
            long diff = 6720 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 10000 && distance >= 9000 && age < 60 && age >= 45 && time >= 6720) {
            if (time - 6720 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 6720 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Age 60 and above, limits 6300, 6720, 7200. Every time up to 6291 earns the full bonus,
        // so 6000 gives 109 before the cap. Time 6716 gives 94, time 7196 gives 84, and time 7261
        // is 61 over and draws 60..69.
        if (distance < 10000 && distance >= 9000 && age >= 60 && time < 6300 && time >= 0) {
            long diff = 6300 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 10000 && distance >= 9000 && age >= 60 && time < 6720 && time >= 6300) {
            long diff = 6720 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 10000 && distance >= 9000 && age >= 60 && time < 7200 && time >= 6720) {
            long diff = 7200 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 10000 && distance >= 9000 && age >= 60 && time >= 7200) {
            if (time - 7200 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 7200 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Band [10000,21097), age [0,30), limits 3120, 3480, 6300. Time 3115 gives 105 before the
        // cap; time 3479 gives 91; time 6296 gives 84; time 6360 is exactly 60 over and draws
        // 70..79.
        if (distance < 21097 && distance >= 10000 && age < 30 && age >= 0 && time < 3120 && time >= 0) {
            long diff = 3120 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 21097 && distance >= 10000 && age < 30 && age >= 0 && time < 3480 && time >= 3120) {
            long diff = 3480 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 21097 && distance >= 10000 && age < 30 && age >= 0 && time < 6300 && time >= 3480) {
            long diff = 6300 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 21097 && distance >= 10000 && age < 30 && age >= 0 && time >= 6300) {
            if (time - 6300 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 6300 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Age [30,45), limits 3480, 6300, 6720. Time 3470 gives 109 before the cap; time 6295
        // gives 95; time 6710 gives 80 plus min(10,9) = 89; time 6780 is exactly 60 over 6720 and
        // draws 70..79.
        if (distance < 21097 && distance >= 10000 && age < 45 && age >= 30 && time < 3480 && time >= 0) {
            long diff = 3480 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 21097 && distance >= 10000 && age < 45 && age >= 30 && time < 6300 && time >= 3480) {
            long diff = 6300 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 21097 && distance >= 10000 && age < 45 && age >= 30 && time < 6720 && time >= 6300) {
            long diff = 6720 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 21097 && distance >= 10000 && age < 45 && age >= 30 && time >= 6720) {
            if (time - 6720 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 6720 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Age [45,60), limits 6300, 6720, 7200. Time 6298 gives 102 before the cap; time 6716
        // gives 94; time 7198 gives 82; time 7300 is 100 over and draws 60..69.
        if (distance < 21097 && distance >= 10000 && age < 60 && age >= 45 && time < 6300 && time >= 0) {
            long diff = 6300 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 21097 && distance >= 10000 && age < 60 && age >= 45 && time < 6720 && time >= 6300) {
            long diff = 6720 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 21097 && distance >= 10000 && age < 60 && age >= 45 && time < 7200 && time >= 6720) {
            long diff = 7200 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 21097 && distance >= 10000 && age < 60 && age >= 45 && time >= 7200) {
            if (time - 7200 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 7200 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Age 60 and above, limits 6720, 7200, 7800. Time 6715 gives 105 before the cap; time 7195
        // gives 95; time 7796 gives 84; time 7900 is 100 over and draws 60..69.
        if (distance < 21097 && distance >= 10000 && age >= 60 && time < 6720 && time >= 0) {
            long diff = 6720 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 21097 && distance >= 10000 && age >= 60 && time < 7200 && time >= 6720) {
            long diff = 7200 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 21097 && distance >= 10000 && age >= 60 && time < 7800 && time >= 7200) {
            long diff = 7800 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 21097 && distance >= 10000 && age >= 60 && time >= 7800) {
            if (time - 7800 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 7800 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Band [21097,42195), age [0,30), limits 12000, 12360, 12720. Time 11990 gives 109 before
        // the cap; time 12355 gives 95; time 12717 gives 83; time 12800 is 80 over and draws
        // 60..69.
        if (distance < 42195 && distance >= 21097 && age < 30 && age >= 0 && time < 12000 && time >= 0) {
            long diff = 12000 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 42195 && distance >= 21097 && age < 30 && age >= 0 && time < 12360 && time >= 12000) {
            long diff = 12360 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 42195 && distance >= 21097 && age < 30 && age >= 0 && time < 12720 && time >= 12360) {
            long diff = 12720 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 42195 && distance >= 21097 && age < 30 && age >= 0 && time >= 12720) {
            if (time - 12720 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 12720 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Age [30,45), limits 12360, 12720, 13200. Time 12356 gives 104 before the cap; time 12715
        // gives 95; time 13150 gives 80 plus min(50,9) = 89; time 13260 is exactly 60 over and
        // draws 70..79.
        if (distance < 42195 && distance >= 21097 && age < 45 && age >= 30 && time < 12360 && time >= 0) {
            long diff = 12360 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 42195 && distance >= 21097 && age < 45 && age >= 30 && time < 12720 && time >= 12360) {
            long diff = 12720 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 42195 && distance >= 21097 && age < 45 && age >= 30 && time < 13200 && time >= 12720) {
            long diff = 13200 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 42195 && distance >= 21097 && age < 45 && age >= 30 && time >= 13200) {
            if (time - 13200 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 13200 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Age [45,60), limits 12720, 13200, 13740. Time 12715 gives 105 before the cap; time 13196
        // gives 94; time 13737 gives 83; time 13900 is 160 over and draws 60..69.
        if (distance < 42195 && distance >= 21097 && age < 60 && age >= 45 && time < 12720 && time >= 0) {
            long diff = 12720 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 42195 && distance >= 21097 && age < 60 && age >= 45 && time < 13200 && time >= 12720) {
            long diff = 13200 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 42195 && distance >= 21097 && age < 60 && age >= 45 && time < 13740 && time >= 13200) {
            long diff = 13740 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 42195 && distance >= 21097 && age < 60 && age >= 45 && time >= 13740) {
            if (time - 13740 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 13740 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Age 60 and above, limits 13200, 13740, 14400. Time 13190 gives 109 before the cap; time
        // 13735 gives 95; time 14396 gives 84; time 14430 is 30 over and draws 70..79.
        if (distance < 42195 && distance >= 21097 && age >= 60 && time < 13200 && time >= 0) {
            long diff = 13200 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 42195 && distance >= 21097 && age >= 60 && time < 13740 && time >= 13200) {
            long diff = 13740 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 42195 && distance >= 21097 && age >= 60 && time < 14400 && time >= 13740) {
            long diff = 14400 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 42195 && distance >= 21097 && age >= 60 && time >= 14400) {
            if (time - 14400 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 14400 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Top band: distance 42195 or more, with no upper bound, so every longer distance uses
        // these limits. Age [0,30), limits 24000, 25200, 26400: time 23995 gives 105 before the
        // cap, time 25000 gives 90 plus min(200,9) = 99, time 26395 gives 85, and time 26500 is
        // 100 over and draws 60..69.
        if (distance >= 42195 && age < 30 && age >= 0 && time < 24000 && time >= 0) {
            long diff = 24000 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance >= 42195 && age < 30 && age >= 0 && time < 25200 && time >= 24000) {
            long diff = 25200 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance >= 42195 && age < 30 && age >= 0 && time < 26400 && time >= 25200) {
            long diff = 26400 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance >= 42195 && age < 30 && age >= 0 && time >= 26400) {
            if (time - 26400 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 26400 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Age [30,45), limits 25200, 26400, 30000. Time 25196 gives 104 before the cap and time
        // 26397 gives 93. Time 26400 starts the 3600-wide third tier and scores 89, as does every
        // time up to 29991, while 29995 gives 85.
        if (distance >= 42195 && age < 45 && age >= 30 && time < 25200 && time >= 0) {
            long diff = 25200 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance >= 42195 && age < 45 && age >= 30 && time < 26400 && time >= 25200) {
            long diff = 26400 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance >= 42195 && age < 45 && age >= 30 && time < 30000 && time >= 26400) {
            long diff = 30000 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance >= 42195 && age < 45 && age >= 30 && time >= 30000) {
            if (time - 30000 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 30000 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Age [45,60), limits 26400, 30000, 31200. Time 26390 gives 109 before the cap; time 29998
        // gives 92; time 31195 gives 85; time 31300 is 100 over and draws 60..69.
        if (distance >= 42195 && age < 60 && age >= 45 && time < 26400 && time >= 0) {
            long diff = 26400 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance >= 42195 && age < 60 && age >= 45 && time < 30000 && time >= 26400) {
            long diff = 30000 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance >= 42195 && age < 60 && age >= 45 && time < 31200 && time >= 30000) {
            long diff = 31200 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance >= 42195 && age < 60 && age >= 45 && time >= 31200) {
            if (time - 31200 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 31200 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Age 60 and above, limits 30000, 31200, 32700. Time 29996 gives 104 before the cap; time
        // 31196 gives 94; time 32697 gives 83; time 32760 is exactly 60 over and draws 70..79.
        if (distance >= 42195 && age >= 60 && time < 30000 && time >= 0) {
            long diff = 30000 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance >= 42195 && age >= 60 && time < 31200 && time >= 30000) {
            long diff = 31200 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance >= 42195 && age >= 60 && time < 32700 && time >= 31200) {
            long diff = 32700 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance >= 42195 && age >= 60 && time >= 32700) {
            if (time - 32700 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 32700 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // By this point at most one block has set score, so the value is 0 when none matched and
        // otherwise one tier's result in 60..109; -1 can only come from the early return.
        return score;
    }

    /**
     * Lookup used for sex code 1. It has the same four age bands, tier rule and random slow tier
     * as computerWomanScore, but its own limits, and it splits the first range into [800,1000) and
     * [1000,1500). Equal inputs can score differently in the two lookups: distance 900, age 25 and
     * time 150 score 94 here, but 109 there, which the caller caps to 100.
     */
    private static int computerManScore(float distance, long time, int age) {
        // Stays 0 when age or time is negative or the distance is NaN, because then no block below
        // can match.
        int score = 0;

        // Same -1 guard as the other lookup; a NaN distance passes it and ends as 0.
        if (distance < 800) {
            score = -1;
            return score;
        }
        //小于1000米
        Random random = new Random();
        // Band [800,1000), age [0,30), limits 145, 154, 168; a distance of 999.5 still lands here,
        // and 1000 moves to the next band. Time 140 gives 105 before the cap, and time 130 gives
        // diff 15, capped, so 109.
        if (distance < 1000 && distance >= 800 && age < 30 && age >= 0 && time < 145 && time >= 0) {
            long diff = 145 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }

        // Second tier, 145 to 153, exactly nine wide: time 145 gives diff 9 and 99, time 150 gives
        // 94, and time 153 gives 91.
        if (distance < 1000 && distance >= 800 && age < 30 && age >= 0 && time < 154 && time >= 145) {
            long diff = 154 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }

        // Third tier, 154 to 167, fourteen wide: times 154 to 159 score 89, then 160 gives 88,
        // stepping down to 81 at 167.
        if (distance < 1000 && distance >= 800 && age < 30 && age >= 0 && time < 168 && time >= 154) {
            long diff = 168 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }

        // Time 228 is exactly 60 over 168 and draws from 70..79, since nextInt(10) returns 0
        // through 9; time 229 draws from 60..69. Each draw uses the Random made above, so repeated
        // calls vary.
        if (distance < 1000 && distance >= 800 && age < 30 && age >= 0 && time >= 168) {
            if (time - 168 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 168 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age [30,45), limits 154, 168, 183. Time 150 gives 104 before the cap; time 160 gives 98;
        // time 170 gives 80 plus min(13,9) = 89; time 250 is 67 over 183 and draws 60..69.
        if (distance < 1000 && distance >= 800 && age < 45 && age >= 30 && time < 154 && time >= 0) {
            long diff = 154 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }

        if (distance < 1000 && distance >= 800 && age < 45 && age >= 30 && time < 168 && time >= 154) {
            long diff = 168 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }

        if (distance < 1000 && distance >= 800 && age < 45 && age >= 30 && time < 183 && time >= 168) {
            long diff = 183 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 1000 && distance >= 800 && age < 45 && age >= 30 && time >= 183) {
            if (time - 183 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 183 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age [45,60), limits 168, 183, 205. Time 165 gives 103 before the cap; time 180 gives 93;
        // time 200 gives 85; time 270 is 65 over 205 and draws 60..69.
        if (distance < 1000 && distance >= 800 && age < 60 && age >= 45 && time < 168 && time >= 0) {
            long diff = 168 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 1000 && distance >= 800 && age < 60 && age >= 45 && time < 183 && time >= 168) {
            long diff = 183 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 1000 && distance >= 800 && age < 60 && age >= 45 && time < 205 && time >= 183) {
            long diff = 205 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 1000 && distance >= 800 && age < 60 && age >= 45 && time >= 205) {
            if (time - 205 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 205 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age 60 and above, limits 183, 205, 230. Time 180 gives 103 before the cap; time 200
        // gives 95; time 225 gives 85; time 290 is exactly 60 over 230 and draws 70..79.
        if (distance < 1000 && distance >= 800 && age >= 60 && time < 183 && time >= 0) {
            long diff = 183 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 1000 && distance >= 800 && age >= 60 && time < 205 && time >= 183) {
            long diff = 205 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 1000 && distance >= 800 && age >= 60 && time < 230 && time >= 205) {
            long diff = 230 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 1000 && distance >= 800 && age >= 60 && time >= 230) {
            if (time - 230 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 230 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Band [1000,1500), age [0,30), limits 180, 195, 209; a distance of exactly 1000 lands
        // here, because the band above needs distance < 1000. Time 175 gives 105 before the cap,
        // time 190 gives 95, time 205 gives 84, and time 240 is 31 over and draws 70..79.
        if (distance < 1500 && distance >= 1000 && age < 30 && age >= 0 && time < 180 && time >= 0) {
            long diff = 180 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }

        if (distance < 1500 && distance >= 1000 && age < 30 && age >= 0 && time < 195 && time >= 180) {
            long diff = 195 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }

        if (distance < 1500 && distance >= 1000 && age < 30 && age >= 0 && time < 209 && time >= 195) {
            long diff = 209 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }

        if (distance < 1500 && distance >= 1000 && age < 30 && age >= 0 && time >= 209) {
            if (time - 209 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 209 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age [30,45), limits 195, 209, 230. Time 190 gives 105 before the cap; time 200 gives 90
        // plus min(9,9) = 99; time 225 gives 85; time 290 is exactly 60 over 230 and draws 70..79.
        if (distance < 1500 && distance >= 1000 && age < 45 && age >= 30 && time < 195 && time >= 0) {
            long diff = 195 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }

        if (distance < 1500 && distance >= 1000 && age < 45 && age >= 30 && time < 209 && time >= 195) {
            long diff = 209 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }

        if (distance < 1500 && distance >= 1000 && age < 45 && age >= 30 && time < 230 && time >= 209) {
            long diff = 230 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 1500 && distance >= 1000 && age < 45 && age >= 30 && time >= 230) {
            if (time - 230 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 230 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age [45,60), limits 209, 230, 249. Time 205 gives 104 before the cap; time 228 gives 92;
        // time 245 gives 84; time 310 is 61 over and draws 60..69.
        if (distance < 1500 && distance >= 1000 && age < 60 && age >= 45 && time < 209 && time >= 0) {
            long diff = 209 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 1500 && distance >= 1000 && age < 60 && age >= 45 && time < 230 && time >= 209) {
            long diff = 230 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 1500 && distance >= 1000 && age < 60 && age >= 45 && time < 249 && time >= 230) {
            long diff = 249 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 1500 && distance >= 1000 && age < 60 && age >= 45 && time >= 249) {
            if (time - 249 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 249 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age 60 and above, limits 230, 249, 274. Time 225 gives 105 before the cap; time 240
        // gives 90 plus 9 = 99; time 270 gives 84; time 400 is 126 over and draws 60..69.
        if (distance < 1500 && distance >= 1000 && age >= 60 && time < 230 && time >= 0) {
            long diff = 230 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 1500 && distance >= 1000 && age >= 60 && time < 249 && time >= 230) {
            long diff = 249 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 1500 && distance >= 1000 && age >= 60 && time < 274 && time >= 249) {
            long diff = 274 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 1500 && distance >= 1000 && age >= 60 && time >= 274) {
            if (time - 274 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 274 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Band [1500,2000), age [0,30), limits 290, 315, 340. Time 285 gives 105 before the cap;
        // time 312 gives 93; time 320 gives 89; time 380 is 40 over and draws 70..79.
        if (distance < 2000 && distance >= 1500 && age < 30 && age >= 0 && time < 290 && time >= 0) {
            long diff = 290 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }

        if (distance < 2000 && distance >= 1500 && age < 30 && age >= 0 && time < 315 && time >= 290) {
            long diff = 315 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }

        if (distance < 2000 && distance >= 1500 && age < 30 && age >= 0 && time < 340 && time >= 315) {
            long diff = 340 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }

        if (distance < 2000 && distance >= 1500 && age < 30 && age >= 0 && time >= 340) {
            if (time - 340 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 340 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age [30,45), limits 315, 340, 369. Time 310 gives 105 before the cap; time 336 gives 94;
        // time 365 gives 84; time 430 is 61 over 369 and draws 60..69.
        if (distance < 2000 && distance >= 1500 && age < 45 && age >= 30 && time < 315 && time >= 0) {
            long diff = 315 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }

        if (distance < 2000 && distance >= 1500 && age < 45 && age >= 30 && time < 340 && time >= 315) {
            long diff = 340 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }

        if (distance < 2000 && distance >= 1500 && age < 45 && age >= 30 && time < 369 && time >= 340) {
            long diff = 369 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 2000 && distance >= 1500 && age < 45 && age >= 30 && time >= 369) {
            if (time - 369 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 369 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age [45,60), limits 340, 369, 404. Time 338 gives 102 before the cap; time 360 gives 90
        // plus 9 = 99; time 400 gives 84; time 464 is exactly 60 over and draws 70..79.
        if (distance < 2000 && distance >= 1500 && age < 60 && age >= 45 && time < 340 && time >= 0) {
            long diff = 340 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 2000 && distance >= 1500 && age < 60 && age >= 45 && time < 369 && time >= 340) {
            long diff = 369 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 2000 && distance >= 1500 && age < 60 && age >= 45 && time < 404 && time >= 369) {
            long diff = 404 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 2000 && distance >= 1500 && age < 60 && age >= 45 && time >= 404) {
            if (time - 404 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 404 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age 60 and above, limits 369, 404, 450. Time 365 gives 104 before the cap; time 400
        // gives 94; time 449 gives 81; time 520 is 70 over and draws 60..69.
        if (distance < 2000 && distance >= 1500 && age >= 60 && time < 369 && time >= 0) {
            long diff = 369 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 2000 && distance >= 1500 && age >= 60 && time < 404 && time >= 369) {
            long diff = 404 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 2000 && distance >= 1500 && age >= 60 && time < 450 && time >= 404) {
            long diff = 450 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 2000 && distance >= 1500 && age >= 60 && time >= 450) {
            if (time - 450 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 450 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Band [2000,3000), age [0,30), limits 425, 470, 507. Time 420 gives 105 before the cap;
        // time 466 gives 94; time 500 gives 87; time 567 is exactly 60 over and draws 70..79.
        if (distance < 3000 && distance >= 2000 && age < 30 && age >= 0 && time < 425 && time >= 0) {
            long diff = 425 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }

        if (distance < 3000 && distance >= 2000 && age < 30 && age >= 0 && time < 470 && time >= 425) {
            long diff = 470 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }

        if (distance < 3000 && distance >= 2000 && age < 30 && age >= 0 && time < 507 && time >= 470) {
            long diff = 507 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }

        if (distance < 3000 && distance >= 2000 && age < 30 && age >= 0 && time >= 507) {
            if (time - 507 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 507 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age [30,45), limits 470, 507, 554. Time 460 has 10, capped to 9, so 109 before the cap;
        // time 503 gives 94; time 550 gives 84; time 620 is 66 over and draws 60..69.
        if (distance < 3000 && distance >= 2000 && age < 45 && age >= 30 && time < 470 && time >= 0) {
            long diff = 470 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }

        if (distance < 3000 && distance >= 2000 && age < 45 && age >= 30 && time < 507 && time >= 470) {
            long diff = 507 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }

        if (distance < 3000 && distance >= 2000 && age < 45 && age >= 30 && time < 554 && time >= 507) {
            long diff = 554 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 3000 && distance >= 2000 && age < 45 && age >= 30 && time >= 554) {
            if (time - 554 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 554 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age [45,60), limits 507, 554, 610. Time 505 gives 102 before the cap; time 550 gives 94;
        // time 605 gives 85; time 650 is 40 over and draws 70..79.
        if (distance < 3000 && distance >= 2000 && age < 60 && age >= 45 && time < 507 && time >= 0) {
            long diff = 507 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 3000 && distance >= 2000 && age < 60 && age >= 45 && time < 554 && time >= 507) {
            long diff = 554 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 3000 && distance >= 2000 && age < 60 && age >= 45 && time < 610 && time >= 554) {
            long diff = 610 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 3000 && distance >= 2000 && age < 60 && age >= 45 && time >= 610) {
            if (time - 610 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 610 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age 60 and above, limits 554, 610, 679. Time 550 gives 104 before the cap; time 600
        // gives 90 plus min(10,9) = 99; time 675 gives 84; time 740 is 61 over and draws 60..69.
        if (distance < 3000 && distance >= 2000 && age >= 60 && time < 554 && time >= 0) {
            long diff = 554 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 3000 && distance >= 2000 && age >= 60 && time < 610 && time >= 554) {
            long diff = 610 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 3000 && distance >= 2000 && age >= 60 && time < 679 && time >= 610) {
            long diff = 679 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 3000 && distance >= 2000 && age >= 60 && time >= 679) {
            if (time - 679 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 679 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Band [3000,4000), age [0,30), limits 720, 780, 845. Time 715 gives 105 before the cap;
        // time 775 gives 95; time 840 gives 85; time 905 is exactly 60 over and draws 70..79.
        if (distance < 4000 && distance >= 3000 && age < 30 && age >= 0 && time < 720 && time >= 0) {
            long diff = 720 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }

        if (distance < 4000 && distance >= 3000 && age < 30 && age >= 0 && time < 780 && time >= 720) {
            long diff = 780 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }

        if (distance < 4000 && distance >= 3000 && age < 30 && age >= 0 && time < 845 && time >= 780) {
            long diff = 845 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }

        if (distance < 4000 && distance >= 3000 && age < 30 && age >= 0 && time >= 845) {
            if (time - 845 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 845 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age [30,45), limits 780, 845, 919. Time 776 gives 104 before the cap; time 842 gives 93;
        // time 915 gives 84; time 1000 is 81 over and draws 60..69.
        if (distance < 4000 && distance >= 3000 && age < 45 && age >= 30 && time < 780 && time >= 0) {
            long diff = 780 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }

        if (distance < 4000 && distance >= 3000 && age < 45 && age >= 30 && time < 845 && time >= 780) {
            long diff = 845 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }

        if (distance < 4000 && distance >= 3000 && age < 45 && age >= 30 && time < 919 && time >= 845) {
            long diff = 919 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 4000 && distance >= 3000 && age < 45 && age >= 30 && time >= 919) {
            if (time - 919 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 919 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age [45,60), limits 845, 919, 1020. Time 840 gives 105 before the cap; time 900 has 19,
        // capped, so 99; time 1015 gives 85; time 1080 is exactly 60 over and draws 70..79.
        if (distance < 4000 && distance >= 3000 && age < 60 && age >= 45 && time < 845 && time >= 0) {
            long diff = 845 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 4000 && distance >= 3000 && age < 60 && age >= 45 && time < 919 && time >= 845) {
            long diff = 919 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 4000 && distance >= 3000 && age < 60 && age >= 45 && time < 1020 && time >= 919) {
            long diff = 1020 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 4000 && distance >= 3000 && age < 60 && age >= 45 && time >= 1020) {
            if (time - 1020 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 1020 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age 60 and above, limits 919, 1020, 1140. Time 915 gives 104 before the cap; time 1016
        // gives 94; time 1137 gives 83; time 1250 is 110 over and draws 60..69.
        if (distance < 4000 && distance >= 3000 && age >= 60 && time < 919 && time >= 0) {
            long diff = 919 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 4000 && distance >= 3000 && age >= 60 && time < 1020 && time >= 919) {
            long diff = 1020 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 4000 && distance >= 3000 && age >= 60 && time < 1140 && time >= 1020) {
            long diff = 1140 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 4000 && distance >= 3000 && age >= 60 && time >= 1140) {
            if (time - 1140 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 1140 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Band [4000,5000), age [0,30), limits 1020, 1109, 1200. Time 1010 gives 109 before the
        // cap; time 1105 gives 94; time 1195 gives 85; time 1260 is exactly 60 over and draws
        // 70..79.
        if (distance < 5000 && distance >= 4000 && age < 30 && age >= 0 && time < 1020 && time >= 0) {
            long diff = 1020 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }

        if (distance < 5000 && distance >= 4000 && age < 30 && age >= 0 && time < 1109 && time >= 1020) {
            long diff = 1109 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }

        if (distance < 5000 && distance >= 4000 && age < 30 && age >= 0 && time < 1200 && time >= 1109) {
            long diff = 1200 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }

        if (distance < 5000 && distance >= 4000 && age < 30 && age >= 0 && time >= 1200) {
            if (time - 1200 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 1200 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age [30,45), limits 1109, 1200, 1349. Time 1105 gives 104 before the cap and time 1196
        // gives 94. Time 1340 gives 89 and time 1345 gives 84. Time 1410 is 61 over and draws
        // 60..69.
        if (distance < 5000 && distance >= 4000 && age < 45 && age >= 30 && time < 1109 && time >= 0) {
            long diff = 1109 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }

        if (distance < 5000 && distance >= 4000 && age < 45 && age >= 30 && time < 1200 && time >= 1109) {
            long diff = 1200 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }

        if (distance < 5000 && distance >= 4000 && age < 45 && age >= 30 && time < 1349 && time >= 1200) {
            long diff = 1349 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 5000 && distance >= 4000 && age < 45 && age >= 30 && time >= 1349) {
            if (time - 1349 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 1349 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age [45,60), limits 1200, 1349, 1500. Time 1195 gives 105 before the cap; time 1345
        // gives 94; time 1496 gives 84; time 1560 is exactly 60 over and draws 70..79.
        if (distance < 5000 && distance >= 4000 && age < 60 && age >= 45 && time < 1200 && time >= 0) {
            long diff = 1200 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 5000 && distance >= 4000 && age < 60 && age >= 45 && time < 1349 && time >= 1200) {
            long diff = 1349 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 5000 && distance >= 4000 && age < 60 && age >= 45 && time < 1500 && time >= 1349) {
            long diff = 1500 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 5000 && distance >= 4000 && age < 60 && age >= 45 && time >= 1500) {
            if (time - 1500 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 1500 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age 60 and above, limits 1349, 1500, 1620. Time 1340 gives 109 before the cap; time 1496
        // gives 94; time 1615 gives 85; time 1700 is 80 over and draws 60..69.
        if (distance < 5000 && distance >= 4000 && age >= 60 && time < 1349 && time >= 0) {
            long diff = 1349 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 5000 && distance >= 4000 && age >= 60 && time < 1500 && time >= 1349) {
            long diff = 1500 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 5000 && distance >= 4000 && age >= 60 && time < 1620 && time >= 1500) {
            long diff = 1620 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 5000 && distance >= 4000 && age >= 60 && time >= 1620) {
            if (time - 1620 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 1620 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Band [5000,6000), age [0,30), limits 1289, 1409, 1560. Time 1285 gives 104 before the
        // cap; time 1400 gives 90 plus 9 = 99; time 1555 gives 85; time 1600 is 40 over and draws
        // 70..79.
        if (distance < 6000 && distance >= 5000 && age < 30 && age >= 0 && time < 1289 && time >= 0) {
            long diff = 1289 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }

        if (distance < 6000 && distance >= 5000 && age < 30 && age >= 0 && time < 1409 && time >= 1289) {
            long diff = 1409 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }

        if (distance < 6000 && distance >= 5000 && age < 30 && age >= 0 && time < 1560 && time >= 1409) {
            long diff = 1560 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }

        if (distance < 6000 && distance >= 5000 && age < 30 && age >= 0 && time >= 1560) {
            if (time - 1560 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 1560 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age [30,45), limits 1409, 1560, 1740. Time 1405 gives 104 before the cap; time 1557
        // gives 93; time 1735 gives 85; time 1801 is 61 over and draws 60..69.
        if (distance < 6000 && distance >= 5000 && age < 45 && age >= 30 && time < 1409 && time >= 0) {
            long diff = 1409 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }

        if (distance < 6000 && distance >= 5000 && age < 45 && age >= 30 && time < 1560 && time >= 1409) {
            long diff = 1560 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }

        if (distance < 6000 && distance >= 5000 && age < 45 && age >= 30 && time < 1740 && time >= 1560) {
            long diff = 1740 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 6000 && distance >= 5000 && age < 45 && age >= 30 && time >= 1740) {
            if (time - 1740 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 1740 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age [45,60), limits 1560, 1740, 1949. Time 1555 gives 105 before the cap; time 1736
        // gives 94; time 1945 gives 84; time 2100 is 151 over and draws 60..69.
        if (distance < 6000 && distance >= 5000 && age < 60 && age >= 45 && time < 1560 && time >= 0) {
            long diff = 1560 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 6000 && distance >= 5000 && age < 60 && age >= 45 && time < 1740 && time >= 1560) {
            long diff = 1740 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 6000 && distance >= 5000 && age < 60 && age >= 45 && time < 1949 && time >= 1740) {
            long diff = 1949 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 6000 && distance >= 5000 && age < 60 && age >= 45 && time >= 1949) {
            if (time - 1949 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 1949 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age 60 and above, limits 1740, 1949, 2100. Time 1945 lands in the second tier here and
        // gives 94, ten points above the 84 the same time earns in the group above. Time 2096
        // gives 84, and time 2160 is exactly 60 over and draws 70..79.
        if (distance < 6000 && distance >= 5000 && age >= 60 && time < 1740 && time >= 0) {
            long diff = 1740 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 6000 && distance >= 5000 && age >= 60 && time < 1949 && time >= 1740) {
            long diff = 1949 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 6000 && distance >= 5000 && age >= 60 && time < 2100 && time >= 1949) {
            long diff = 2100 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 6000 && distance >= 5000 && age >= 60 && time >= 2100) {
            if (time - 2100 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 2100 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Band [6000,7000), age [0,30), limits 1560, 1800, 2040. Time 1550 gives 109 before the
        // cap; time 1795 gives 95; time 2036 gives 84; time 2100 is exactly 60 over and draws
        // 70..79.
        if (distance < 7000 && distance >= 6000 && age < 30 && age >= 0 && time < 1560 && time >= 0) {
            long diff = 1560 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 7000 && distance >= 6000 && age < 30 && age >= 0 && time < 1800 && time >= 1560) {
            long diff = 1800 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 7000 && distance >= 6000 && age < 30 && age >= 0 && time < 2040 && time >= 1800) {
            long diff = 2040 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 7000 && distance >= 6000 && age < 30 && age >= 0 && time >= 2040) {
            if (time - 2040 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 2040 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Age [30,45), limits 1800, 1920, 2160. Time 1796 gives 104 before the cap and time 1915
        // gives 95. Time 2150 gives 89 and 2155 gives 85. Time 2250 is 90 over and draws 60..69.
        if (distance < 7000 && distance >= 6000 && age < 45 && age >= 30 && time < 1800 && time >= 0) {
            long diff = 1800 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 7000 && distance >= 6000 && age < 45 && age >= 30 && time < 1920 && time >= 1800) {
            long diff = 1920 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 7000 && distance >= 6000 && age < 45 && age >= 30 && time < 2160 && time >= 1920) {
            long diff = 2160 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 7000 && distance >= 6000 && age < 45 && age >= 30 && time >= 2160) {
            if (time - 2160 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 2160 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age [45,60), limits 1920, 2160, 2400. Time 1915 gives 105 before the cap; time 2157
        // gives 93; time 2396 gives 84; time 2430 is 30 over and draws 70..79.
        if (distance < 7000 && distance >= 6000 && age < 60 && age >= 45 && time < 1920 && time >= 0) {
            long diff = 1920 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 7000 && distance >= 6000 && age < 60 && age >= 45 && time < 2160 && time >= 1920) {
            long diff = 2160 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 7000 && distance >= 6000 && age < 60 && age >= 45 && time < 2400 && time >= 2160) {
            long diff = 2400 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 7000 && distance >= 6000 && age < 60 && age >= 45 && time >= 2400) {
            if (time - 2400 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 2400 > 60) {
                score = random.nextInt(10) + 60;
            }
        }

        // Age 60 and above, limits 2160, 2400, 2640. Time 2150 gives 109 before the cap; time 2396
        // gives 94; time 2635 gives 85; time 2700 is exactly 60 over and draws 70..79.
        if (distance < 7000 && distance >= 6000 && age >= 60 && time < 2160 && time >= 0) {
            long diff = 2160 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 7000 && distance >= 6000 && age >= 60 && time < 2400 && time >= 2160) {
            long diff = 2400 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 7000 && distance >= 6000 && age >= 60 && time < 2640 && time >= 2400) {
            long diff = 2640 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 7000 && distance >= 6000 && age >= 60 && time >= 2640) {
            if (time - 2640 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 2640 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Band [7000,8000), age [0,30), limits 1829, 2100, 2369. Time 1820 gives 109 before the
        // cap; time 2095 gives 95; time 2365 gives 84; time 2430 is 61 over and draws 60..69.
        if (distance < 8000 && distance >= 7000 && age < 30 && age >= 0 && time < 1829 && time >= 0) {
            long diff = 1829 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 8000 && distance >= 7000 && age < 30 && age >= 0 && time < 2100 && time >= 1829) {
            long diff = 2100 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 8000 && distance >= 7000 && age < 30 && age >= 0 && time < 2369 && time >= 2100) {
            long diff = 2369 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 8000 && distance >= 7000 && age < 30 && age >= 0 && time >= 2369) {
            if (time - 2369 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 2369 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Age [30,45), limits 2100, 2280, 2580. Time 2096 gives 104 before the cap; time 2276
        // gives 94; time 2575 gives 85; time 2640 is exactly 60 over and draws 70..79.
        if (distance < 8000 && distance >= 7000 && age < 45 && age >= 30 && time < 2100 && time >= 0) {
            long diff = 2100 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 8000 && distance >= 7000 && age < 45 && age >= 30 && time < 2280 && time >= 2100) {
            long diff = 2280 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 8000 && distance >= 7000 && age < 45 && age >= 30 && time < 2580 && time >= 2280) {
            long diff = 2580 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 8000 && distance >= 7000 && age < 45 && age >= 30 && time >= 2580) {
            if (time - 2580 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 2580 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Age [45,60), limits 2280, 2580, 2849. Time 2275 gives 105 before the cap; time 2577
        // gives 93; time 2845 gives 84; time 2910 is 61 over and draws 60..69.
        if (distance < 8000 && distance >= 7000 && age < 60 && age >= 45 && time < 2280 && time >= 0) {
            long diff = 2280 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 8000 && distance >= 7000 && age < 60 && age >= 45 && time < 2580 && time >= 2280) {
            long diff = 2580 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 8000 && distance >= 7000 && age < 60 && age >= 45 && time < 2849 && time >= 2580) {
            long diff = 2849 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 8000 && distance >= 7000 && age < 60 && age >= 45 && time >= 2849) {
            if (time - 2849 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 2849 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Age 60 and above, limits 2580, 2849, 3180. Time 2576 gives 104 before the cap; time 2840
        // gives 90 plus 9 = 99; time 3175 gives 85; time 3240 is exactly 60 over and draws 70..79.
        if (distance < 8000 && distance >= 7000 && age >= 60 && time < 2580 && time >= 0) {
            long diff = 2580 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 8000 && distance >= 7000 && age >= 60 && time < 2849 && time >= 2580) {
            long diff = 2849 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 8000 && distance >= 7000 && age >= 60 && time < 3180 && time >= 2849) {
            long diff = 3180 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 8000 && distance >= 7000 && age >= 60 && time >= 3180) {
            if (time - 3180 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 3180 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Band [8000,9000), age [0,30), limits 2100, 2400, 2700. Time 2095 gives 105 before the
        // cap; time 2395 gives 95; time 2696 gives 84; time 2800 is 100 over and draws 60..69.
        if (distance < 9000 && distance >= 8000 && age < 30 && age >= 0 && time < 2100 && time >= 0) {
            long diff = 2100 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 9000 && distance >= 8000 && age < 30 && age >= 0 && time < 2400 && time >= 2100) {
            long diff = 2400 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 9000 && distance >= 8000 && age < 30 && age >= 0 && time < 2700 && time >= 2400) {
            long diff = 2700 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 9000 && distance >= 8000 && age < 30 && age >= 0 && time >= 2700) {
            if (time - 2700 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 2700 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Age [30,45), limits 2400, 2640, 3000. Time 2390 gives 109 before the cap and time 2636
        // gives 94. Time 2990 gives 89 and time 2996 gives 84. Time 3050 is 50 over and draws
        // 70..79.
        if (distance < 9000 && distance >= 8000 && age < 45 && age >= 30 && time < 2400 && time >= 0) {
            long diff = 2400 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 9000 && distance >= 8000 && age < 45 && age >= 30 && time < 2640 && time >= 2400) {
            long diff = 2640 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 9000 && distance >= 8000 && age < 45 && age >= 30 && time < 3000 && time >= 2640) {
            long diff = 3000 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 9000 && distance >= 8000 && age < 45 && age >= 30 && time >= 3000) {
            if (time - 3000 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 3000 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Age [45,60), limits 2640, 3000, 3300. Time 2638 gives 102 before the cap; time 2995
        // gives 95; time 3297 gives 83; time 3400 is 100 over and draws 60..69.
        if (distance < 9000 && distance >= 8000 && age < 60 && age >= 45 && time < 2640 && time >= 0) {
            long diff = 2640 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 9000 && distance >= 8000 && age < 60 && age >= 45 && time < 3000 && time >= 2640) {
            long diff = 3000 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 9000 && distance >= 8000 && age < 60 && age >= 45 && time < 3300 && time >= 3000) {
            long diff = 3300 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 9000 && distance >= 8000 && age < 60 && age >= 45 && time >= 3300) {
            if (time - 3300 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 3300 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Age 60 and above, limits 3000, 3300, 6120. Times 3300 to 6111 all score 89 in the wide
        // third tier, and 6115 gives 85. Time 3296 gives 94, and time 6180 is exactly 60 over and
        // draws 70..79.
        if (distance < 9000 && distance >= 8000 && age >= 60 && time < 3000 && time >= 0) {
            long diff = 3000 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 9000 && distance >= 8000 && age >= 60 && time < 3300 && time >= 3000) {
            long diff = 3300 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 9000 && distance >= 8000 && age >= 60 && time < 6120 && time >= 3300) {
            long diff = 6120 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 9000 && distance >= 8000 && age >= 60 && time >= 6120) {
            if (time - 6120 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 6120 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Band [9000,10000), age [0,30), limits 2369, 2700, 3029. Time 2365 gives 104 before the
        // cap; time 2695 gives 95; time 3025 gives 84; time 3100 is 71 over and draws 60..69.
        if (distance < 10000 && distance >= 9000 && age < 30 && age >= 0 && time < 2369 && time >= 0) {
            long diff = 2369 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 10000 && distance >= 9000 && age < 30 && age >= 0 && time < 2700 && time >= 2369) {
            long diff = 2700 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 10000 && distance >= 9000 && age < 30 && age >= 0 && time < 3029 && time >= 2700) {
            long diff = 3029 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 10000 && distance >= 9000 && age < 30 && age >= 0 && time >= 3029) {
            if (time - 3029 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 3029 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Age [30,45), limits 2700, 3000, 3420. Time 2690 gives 109 before the cap; time 2996
        // gives 94; time 3415 gives 85; time 3480 is exactly 60 over and draws 70..79.
        if (distance < 10000 && distance >= 9000 && age < 45 && age >= 30 && time < 2700 && time >= 0) {
            long diff = 2700 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 10000 && distance >= 9000 && age < 45 && age >= 30 && time < 3000 && time >= 2700) {
            long diff = 3000 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 10000 && distance >= 9000 && age < 45 && age >= 30 && time < 3420 && time >= 3000) {
            long diff = 3420 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 10000 && distance >= 9000 && age < 45 && age >= 30 && time >= 3420) {
            if (time - 3420 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 3420 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Age [45,60), limits 3000, 3420, 6240. Time 2995 gives 105 before the cap; time 3417
        // gives 93; any time from 3420 to 6231 scores 89; time 6300 is exactly 60 over and draws
        // 70..79.
        if (distance < 10000 && distance >= 9000 && age < 60 && age >= 45 && time < 3000 && time >= 0) {
            long diff = 3000 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 10000 && distance >= 9000 && age < 60 && age >= 45 && time < 3420 && time >= 3000) {
            long diff = 3420 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 10000 && distance >= 9000 && age < 60 && age >= 45 && time < 6240 && time >= 3420) {
            long diff = 6240 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 10000 && distance >= 9000 && age < 60 && age >= 45 && time >= 6240) {
            if (time - 6240 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 6240 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Age 60 and above, limits 3420, 6240, 6660. Time 5000 lands in the wide second tier and
        // scores 99. Time 3410 gives 109 before the cap, time 6655 gives 85, and time 6800 is 140
        // over and draws 60..69.
        if (distance < 10000 && distance >= 9000 && age >= 60 && time < 3420 && time >= 0) {
            long diff = 3420 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 10000 && distance >= 9000 && age >= 60 && time < 6240 && time >= 3420) {
            long diff = 6240 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 10000 && distance >= 9000 && age >= 60 && time < 6660 && time >= 6240) {
            long diff = 6660 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 10000 && distance >= 9000 && age >= 60 && time >= 6660) {
            if (time - 6660 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 6660 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Band [10000,21097), age [0,30), limits 2640, 3000, 3360. Time 2636 gives 104 before the
        // cap; time 2995 gives 95; time 3356 gives 84; time 3420 is exactly 60 over and draws
        // 70..79.
        if (distance < 21097 && distance >= 10000 && age < 30 && age >= 0 && time < 2640 && time >= 0) {
            long diff = 2640 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 21097 && distance >= 10000 && age < 30 && age >= 0 && time < 3000 && time >= 2640) {
            long diff = 3000 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 21097 && distance >= 10000 && age < 30 && age >= 0 && time < 3360 && time >= 3000) {
            long diff = 3360 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 21097 && distance >= 10000 && age < 30 && age >= 0 && time >= 3360) {
            if (time - 3360 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 3360 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Age [30,45), limits 3000, 3360, 6180. Time 2990 gives 109 before the cap; time 3356
        // gives 94; time 6176 gives 84; time 6300 is 120 over and draws 60..69.
        if (distance < 21097 && distance >= 10000 && age < 45 && age >= 30 && time < 3000 && time >= 0) {
            long diff = 3000 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 21097 && distance >= 10000 && age < 45 && age >= 30 && time < 3360 && time >= 3000) {
            long diff = 3360 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 21097 && distance >= 10000 && age < 45 && age >= 30 && time < 6180 && time >= 3360) {
            long diff = 6180 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 21097 && distance >= 10000 && age < 45 && age >= 30 && time >= 6180) {
            if (time - 6180 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 6180 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Age [45,60), limits 3360, 6180, 6630. Time 3355 gives 105 before the cap; time 5000
        // scores 99 in the wide second tier; time 6626 gives 84; time 6700 is 70 over and draws
        // 60..69.
        if (distance < 21097 && distance >= 10000 && age < 60 && age >= 45 && time < 3360 && time >= 0) {
            long diff = 3360 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 21097 && distance >= 10000 && age < 60 && age >= 45 && time < 6180 && time >= 3360) {
            long diff = 6180 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 21097 && distance >= 10000 && age < 60 && age >= 45 && time < 6630 && time >= 6180) {
            long diff = 6630 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 21097 && distance >= 10000 && age < 60 && age >= 45 && time >= 6630) {
            if (time - 6630 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 6630 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Age 60 and above, limits 6180, 6630, 7200. Time 6176 gives 104 before the cap; time 6625
        // gives 95; time 7195 gives 85; time 7260 is exactly 60 over and draws 70..79.
        if (distance < 21097 && distance >= 10000 && age >= 60 && time < 6180 && time >= 0) {
            long diff = 6180 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 21097 && distance >= 10000 && age >= 60 && time < 6630 && time >= 6180) {
            long diff = 6630 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 21097 && distance >= 10000 && age >= 60 && time < 7200 && time >= 6630) {
            long diff = 7200 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 21097 && distance >= 10000 && age >= 60 && time >= 7200) {
            if (time - 7200 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 7200 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Band [21097,42195), age [0,30), limits 9000, 9360, 12120. Time 8995 gives 105 before the
        // cap and time 9356 gives 94. The third tier is 2760 wide, so time 12000 gives 89 and time
        // 12117 gives 83. Time 12200 is 80 over and draws 60..69.
        if (distance < 42195 && distance >= 21097 && age < 30 && age >= 0 && time < 9000 && time >= 0) {
            long diff = 9000 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 42195 && distance >= 21097 && age < 30 && age >= 0 && time < 9360 && time >= 9000) {
            long diff = 9360 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 42195 && distance >= 21097 && age < 30 && age >= 0 && time < 12120 && time >= 9360) {
            long diff = 12120 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 42195 && distance >= 21097 && age < 30 && age >= 0 && time >= 12120) {
            if (time - 12120 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 12120 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Age [30,45), limits 9360, 12120, 12600. Time 9350 gives 109 before the cap; time 12115
        // gives 95; time 12596 gives 84; time 12660 is exactly 60 over and draws 70..79.
        if (distance < 42195 && distance >= 21097 && age < 45 && age >= 30 && time < 9360 && time >= 0) {
            long diff = 9360 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 42195 && distance >= 21097 && age < 45 && age >= 30 && time < 12120 && time >= 9360) {
            long diff = 12120 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 42195 && distance >= 21097 && age < 45 && age >= 30 && time < 12600 && time >= 12120) {
            long diff = 12600 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 42195 && distance >= 21097 && age < 45 && age >= 30 && time >= 12600) {
            if (time - 12600 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 12600 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Age [45,60), limits 12120, 12600, 13140. Time 12116 gives 104 before the cap; time 12597
        // gives 93; time 13135 gives 85; time 13200 is exactly 60 over and draws 70..79.
        if (distance < 42195 && distance >= 21097 && age < 60 && age >= 45 && time < 12120 && time >= 0) {
            long diff = 12120 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 42195 && distance >= 21097 && age < 60 && age >= 45 && time < 12600 && time >= 12120) {
            long diff = 12600 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 42195 && distance >= 21097 && age < 60 && age >= 45 && time < 13140 && time >= 12600) {
            long diff = 13140 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 42195 && distance >= 21097 && age < 60 && age >= 45 && time >= 13140) {
            if (time - 13140 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 13140 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Age 60 and above, limits 12600, 13140, 13800. Time 12595 gives 105 before the cap; time
        // 13136 gives 94; time 13797 gives 83; time 13900 is 100 over and draws 60..69.
        if (distance < 42195 && distance >= 21097 && age >= 60 && time < 12600 && time >= 0) {
            long diff = 12600 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance < 42195 && distance >= 21097 && age >= 60 && time < 13140 && time >= 12600) {
            long diff = 13140 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance < 42195 && distance >= 21097 && age >= 60 && time < 13800 && time >= 13140) {
            long diff = 13800 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance < 42195 && distance >= 21097 && age >= 60 && time >= 13800) {
            if (time - 13800 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 13800 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Top band, distance 42195 or more with no upper bound. Age [0,30), limits 20400, 24000,
        // 25200: time 20395 gives 105 before the cap, time 23996 gives 94, time 25195 gives 85,
        // and time 25300 is 100 over and draws 60..69.
        if (distance >= 42195 && age < 30 && age >= 0 && time < 20400 && time >= 0) {
            long diff = 20400 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance >= 42195 && age < 30 && age >= 0 && time < 24000 && time >= 20400) {
            long diff = 24000 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance >= 42195 && age < 30 && age >= 0 && time < 25200 && time >= 24000) {
            long diff = 25200 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance >= 42195 && age < 30 && age >= 0 && time >= 25200) {
            if (time - 25200 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 25200 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Age [30,45), limits 24000, 25200, 26400. Time 23990 gives 109 before the cap; time 25196
        // gives 94; time 26395 gives 85; time 26460 is exactly 60 over and draws 70..79.
        if (distance >= 42195 && age < 45 && age >= 30 && time < 24000 && time >= 0) {
            long diff = 24000 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance >= 42195 && age < 45 && age >= 30 && time < 25200 && time >= 24000) {
            long diff = 25200 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance >= 42195 && age < 45 && age >= 30 && time < 26400 && time >= 25200) {
            long diff = 26400 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance >= 42195 && age < 45 && age >= 30 && time >= 26400) {
            if (time - 26400 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 26400 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Age [45,60), limits 25200, 26400, 30000. Time 25198 gives 102 before the cap; time 26395
        // gives 95; times 26400 to 29991 score 89; time 30100 is 100 over and draws 60..69.
        if (distance >= 42195 && age < 60 && age >= 45 && time < 25200 && time >= 0) {
            long diff = 25200 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance >= 42195 && age < 60 && age >= 45 && time < 26400 && time >= 25200) {
            long diff = 26400 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance >= 42195 && age < 60 && age >= 45 && time < 30000 && time >= 26400) {
            long diff = 30000 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance >= 42195 && age < 60 && age >= 45 && time >= 30000) {
            if (time - 30000 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 30000 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Age 60 and above, limits 26400, 30000, 31500. Time 26396 gives 104 before the cap; time
        // 29997 gives 93; time 31499 gives 81; time 31560 is exactly 60 over and draws 70..79.
        if (distance >= 42195 && age >= 60 && time < 26400 && time >= 0) {
            long diff = 26400 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (100 + diff);
        }
        if (distance >= 42195 && age >= 60 && time < 30000 && time >= 26400) {
            long diff = 30000 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (90 + diff);
        }
        if (distance >= 42195 && age >= 60 && time < 31500 && time >= 30000) {
            long diff = 31500 - time;
            if (diff >= 9) {
                diff = 9;
            }
            score = (int) (80 + diff);
        }
        if (distance >= 42195 && age >= 60 && time >= 31500) {
            if (time - 31500 <= 60) {
                score = random.nextInt(10) + 70;
            }
            if (time - 31500 > 60) {
                score = random.nextInt(10) + 60;
            }
        }
        // Same contract as the other lookup: 0 when no block matched, otherwise the one matched
        // value in 60..109, which computerRunScore then caps.
        return score;

    }

    //计算骑行成绩 骑行分数满分只有100
    public static int computerRideScore(int speed, long time, int sex) {
        // Builds the score from a speed table and two multipliers. The time bucket picks 1, 1.05,
        // 1.1 or 1.15, sex code 2 adds a factor of 1.1, and larger speed values give a lower base.
        // The float product is truncated toward zero and capped at 100. Example: speed 150 gives
        // base 80, time 50 gives 1.1 and sex 2 gives 1.1, so 80 times 1.1 times 1.1 is about 96.8,
        // returned as 96.
        float comper = 0;
        // Bucket tops are inclusive: 29 gives 1 and 30 gives 1.05, 59 gives 1.1 and 60 gives 1.15.
        // Negative times fall in the first bucket, and any time above 59 gets 1.15 with no further
        // growth.
        if (time <= 29)
            comper = 1;
        else if (time <= 44)
            comper = 1.05f;
        else if (time <= 59)
            comper = 1.1f;
        else
            comper = 1.15f;
        // Any sex code other than 2, including 1 and unknown codes, keeps this factor at 1.
        float comperSex = (sex == 2) ? 1.1f : 1f;
        int score = 90;
        // Checked from the largest threshold down, so the first match wins: speed 150 fails 600,
        // 240 and 180 but meets 143, giving 80. Anything under 90, including 0 or a negative
        // value, gives 100, and 600 or more gives 65.
        if (speed >= 600)
            score = 65;
        else if (speed >= 240)
            score = 70;
        else if (speed >= 180)
            score = 75;
        else if (speed >= 143)
            score = 80;
        else if (speed >= 120)
            score = 85;
        else if (speed >= 102)
            score = 90;
        else if (speed >= 90)
            score = 95;
        else
            score = 100;

        // Multiplied left to right in float, then cast to int, which drops the fraction: speed
        // 100, time 30 and sex 1 give 95 times 1.05, about 99.75, returned as 99.
        int s = (int) (score * comper * comperSex);
        // Factors above 1 push any base of 90 or more past 100; for example base 100 with time 70
        // gives 115. The cap keeps such results at 100, and the lowest possible result is 65, from
        // base 65 with both factors 1.
        return s < 100 ? s : 100;
    }

    //计算攀登海拔分数 满分100
    public static int computerClimbScorePressure(long height, long distance) {
        // Averages two grades as (heightS times 10 plus distanceS times 10) / 2. Height grades run
        // 6..10 and distance grades 7..10, so results run from 65 to 100 in steps of 5, and the
        // integer division never drops a remainder. Example: height 120000 grades 8 and distance
        // 7000 grades 8, giving (80 + 80) / 2 = 80.
        int heightS = 0;
        int distanceS = 0;
        // Thresholds are inclusive and checked from the top: exactly 200000 grades 9, and anything
        // below 50000, including 0 or negative values, grades 6.
        if (height >= 300000) {
            heightS = 10;
        } else if (height >= 200000) {
            heightS = 9;
        } else if (height >= 100000) {
            heightS = 8;
        } else if (height >= 50000) {
            heightS = 7;
        } else {
            heightS = 6;
        }
        // Same pattern for distance: 15000 or more grades 10 and anything under 5000 grades 7, so
        // distance adds 35 to 50 to the final score and height adds 30 to 50.
        if (distance >= 15000) {
            distanceS = 10;
        } else if (distance >= 10000) {
            distanceS = 9;
        } else if (distance >= 5000) {
            distanceS = 8;
        } else {
            distanceS = 7;
        }
        return (heightS * 10 + distanceS * 10) / 2;
    }

    //计算骑行距离与速度分数 满分100
    public static int computerRideScorePressure(long distance, int speed) {
        // Averages a distance grade of 6..10, higher for larger distances, and a speed grade of
        // 6..10, higher for smaller speed values, as (distanceS times 10 plus speedS times 10) /
        // 2. Results run from 60 to 100 in steps of 5. Example: distance 25000 grades 8 and speed
        // 150 grades 8, so the result is 80; distance 45000 with speed 100 gives 100.
        int distanceS = 0;
        int speedS = 0;
        // Inclusive lower bounds tested from the top: exactly 30000 grades 9, and any distance
        // under 10000, including 0 or negative, grades 6.
        if (distance >= 40000) {
            distanceS = 10;
        } else if (distance >= 30000) {
            distanceS = 9;
        } else if (distance >= 20000) {
            distanceS = 8;
        } else if (distance >= 10000) {
            distanceS = 7;
        } else {
            distanceS = 6;
        }

        // Speed is graded in reverse: 360 or more grades 6 and anything under 120 grades 10. This
        // shares the 180, 143 and 120 cut-offs with computerRideScore but uses 360 as its top
        // cut-off.
        if (speed >= 360) {
            speedS = 6;
        } else if (speed >= 180) {
            speedS = 7;
        } else if (speed >= 143) {
            speedS = 8;
        } else if (speed >= 120) {
            speedS = 9;
        } else {
            speedS = 10;
        }
        // Each grade times 10 is a multiple of 10, so the sum is even and halving it is exact:
        // grades 7 and 9 give (70 + 90) / 2 = 80.
        return (distanceS * 10 + speedS * 10) / 2;
    }

    //age（秒）
    public static int computerAge(long age) {
        // Subtracts the argument from the current time in seconds since the epoch, then divides by
        // 31536000, the seconds in a 365-day year; that constant is computed in int and fits
        // without overflow. Leap days are ignored and long division drops the fraction, so a value
        // 400000000 seconds before now gives 400000000 / 31536000 = 12 rather than 12.68. A value
        // later than now gives 0 or a negative count.
        long age1 = (System.currentTimeMillis() / 1000 - age) / (365 * 24 * 60 * 60);
        return (int) age1;
    }
}
