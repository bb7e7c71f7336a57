#!/usr/bin/env bash
# Builds both mods and the stand-in game, then starts the game; the console reads standard input.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q -DskipTests package >&2
exec java -cp "stubs/target/classes:001_abomination/target/classes:002_theblooddwellerreimagined/target/classes:$(cat stubs/target/classpath.txt)" standin.Main "$@"
