#!/usr/bin/env python3
"""Brings first-commit files into the build of one worktree.

usage: build/fixpoint.py CHECKOUT [--all] [PATH_PREFIX ...]
  --all          try every file of build/excluded.txt again (slow: ~5 min)
  PATH_PREFIX    try again only excluded files whose path (relative to src/main/java) starts with one of these
Then it compiles (mvn -o compile), moves every file with an error back into build/excluded.txt, and repeats
until the build passes. Errors in files that are not first-commit files stop it. The errors of the FIRST round (the candidates' own gaps) are written to
CHECKOUT/target/first-errors.txt (each round's in errors-roundN.txt; Java errors show only once Kotlin passes), one '[ERROR] path: (line, col) message' a line, paths relative to src/main/java.
"""
import subprocess, re, sys, os
wt = os.path.abspath(sys.argv[1]); args = sys.argv[2:]
pre = wt + '/target/included-sources/'
excf = wt + '/build/excluded.txt'
root = subprocess.run('git rev-list --max-parents=0 HEAD', shell=True, cwd=wt, capture_output=True, text=True).stdout.split()[-1]
first = set(l[len('src/main/java/'):] for l in subprocess.run('git ls-tree -r --name-only %s src/main/java' % root, shell=True, cwd=wt, capture_output=True, text=True).stdout.splitlines())
exc = [l.strip() for l in open(excf) if l.strip() and not l.startswith('#')]
if '--all' in args:
    cand = set(exc) & first
else:
    cand = set(x for x in exc if any(x.startswith(p) for p in args))
start = set(exc) - cand
exc = set(start)
print('trying', len(cand), 'files', flush=True)
def write():
    open(excf, 'w').write(''.join(x + '\n' for x in sorted(exc)))
write()
it = 0
while True:
    it += 1
    subprocess.run('rm -rf target/classes', shell=True, cwd=wt)
    r = subprocess.run('MAVEN_OPTS=-Xmx2g mvn -B -o -q compile', shell=True, cwd=wt, capture_output=True, text=True)
    out = r.stdout + r.stderr
    errs = [l.replace(pre, '') for l in out.splitlines() if l.startswith('[ERROR] ' + pre)]
    open(wt + '/target/errors-round%d.txt' % it, 'w').write('\n'.join(errs) + '\n')
    if it == 1:
        open(wt + '/target/first-errors.txt', 'w').write('\n'.join(errs) + '\n')
    if r.returncode == 0:
        print('build passes after', it, 'rounds;', len(cand), 'tried,', len(cand & exc), 'still excluded', flush=True)
        lost = exc - cand - start
        if lost:
            print('REGRESSION: these files were in the build before and are not now (something you wrote breaks them):')
            print('\n'.join(sorted(lost)))
        break
    bad = set()
    for m in re.finditer(r'^\[ERROR\] ' + re.escape(pre) + r'(\S+?\.(?:kt|java))[:\s]', out, re.M):
        bad.add(m.group(1))
    own = bad - first
    if own:
        print('ERRORS IN FILES THAT ARE NOT FIRST-COMMIT FILES (yours): fix them first:')
        print('\n'.join(l for l in errs if any(l.startswith('[ERROR] ' + o) for o in own))[:6000]); exc = set(start) | cand; write(); sys.exit(1)
    new = bad - exc
    print('round', it, 'files with errors', len(bad), flush=True)
    if not new:
        print('NO PROGRESS: the build fails outside the first-commit files (your own files?):')
        print('\n'.join(l for l in out.splitlines() if l.startswith('[ERROR]'))[:6000]); exc = set(start) | cand; write(); sys.exit(1)
    exc |= new
    write()
